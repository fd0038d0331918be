/*
 * Binds each DynamicDetail into an item_dynamic_list row with its position, the owning
 * DynamicListFragment and this adapter. The row layout then reads a shared CircleShaper and a link
 * movement method off the adapter, and each of the two is reachable through two getters that
 * return the same instance.
 */
package com.talronex.adapter;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.dynamic.DynamicListFragment;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import app.image.CircleShaper;

public final class DynamicListAdapter extends SingleTypeAdapter<DynamicDetail> {
    @NonNull
    private final DynamicListFragment fragment;
    public DynamicListAdapter(@NonNull DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    private final CircleShaper dimens = new CircleShaper();

    /**
     * LinkMovementMethod.getInstance() returns one shared instance, so every row gets the same
     * object, which lets clickable spans in a TextView respond to touch.
     */
    private final MovementMethod linkMovement = LinkMovementMethod.getInstance();

    @NonNull
    public final CircleShaper getDimens() {
        return dimens;
    }

    /**
     * The avatar shape and the link movement under the names the row binds.
     */
    @NonNull
    public final CircleShaper getShaper() {
        return dimens;
    }

    public final MovementMethod getMovementMethod() {
        return linkMovement;
    }

    @Override
    public void onBind(@NonNull DynamicDetail item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.fragment, fragment);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, getPosition());
    }

    @NonNull
    public final DynamicListFragment getFragment() {
        return fragment;
    }

    public final MovementMethod getLinkMovement() {
        return linkMovement;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_list;
    }
}
