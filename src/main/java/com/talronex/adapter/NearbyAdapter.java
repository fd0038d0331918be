/*
 * Binds each DynamicDetail into an item_nearby row with its position, the owning
 * HomeNearbyFragment and this adapter, from which the layout can read a circle shaper and a link
 * movement method. The shaper is created once per adapter, and the movement method is the shared
 * LinkMovementMethod instance.
 */
package com.talronex.adapter;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import app.image.CircleShaper;

public final class NearbyAdapter extends SingleTypeAdapter<DynamicDetail> {
    @NonNull
    private final HomeNearbyFragment fragment;
    public NearbyAdapter(@NonNull HomeNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    private final CircleShaper avatarShaper = new CircleShaper();

    /**
     * LinkMovementMethod lets clickable spans in a TextView's text respond to touch.
     */
    private final MovementMethod movementMethod = LinkMovementMethod.getInstance();

    @NonNull
    public final CircleShaper getAvatarShaper() {
        return avatarShaper;
    }

    @Override
    public void onBind(@NonNull DynamicDetail item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.fragment, fragment);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, getPosition());
    }

    @NonNull
    public final HomeNearbyFragment getFragment() {
        return fragment;
    }

    public final MovementMethod getMovementMethod() {
        return movementMethod;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nearby;
    }
}
