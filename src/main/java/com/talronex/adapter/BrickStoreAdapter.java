/*
 * Binds each store row in the nearby list on the home page. Every row receives the adapter, the
 * owning fragment and its store item as binding variables. Its root layout then gets margins
 * chosen by the row's position, so the two ends of the list differ from the middle.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import app.image.CircleShaper;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.databinding.ItemBusinessBinding;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.ext.view.ViewKt;
import com.vector.fitter.FitterFactory;

public final class BrickStoreAdapter extends SingleTypeAdapter<BrickStoreInfo> {
    @NonNull
    private final HomeNearbyFragment fragment;
    @NonNull
    private final CircleShaper decoration;

    public BrickStoreAdapter(@NonNull HomeNearbyFragment fragment) {
        super(null);
        this.fragment = fragment;
        decoration = new CircleShaper();
    }

    @NonNull
    public final HomeNearbyFragment getFragment() {
        return fragment;
    }

    @NonNull
    public final CircleShaper getDecoration() {
        return decoration;
    }

    /**
     * The store image shape under the name the row binds.
     */
    @NonNull
    public final CircleShaper getShaper() {
        return decoration;
    }

    @Override
    public void onBind(@NonNull BrickStoreInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.fragment, fragment);
        binding.setVariable(BR.item, item);
        // The cast assumes the binding was inflated from item_business, the layout that
        // getLayoutId returns.
        ItemBusinessBinding itemBinding = (ItemBusinessBinding) binding;

        // First item gets a wider leading gap, last item a wider trailing gap
        int pos = getPosition();
        // Each branch sets all four margins, so a recycled row never keeps the gaps from its
        // earlier position. With a single item, position 0 is also the last index, and only this
        // branch runs.
        if (pos == 0) {
            ViewKt.setMargins(itemBinding.rootLayout,
                FitterFactory.Companion.fitterForMode().fit(18),
                0,
                FitterFactory.Companion.fitterForMode().fit(6),
                0);
        } else if (pos == getLastIndex()) {
            ViewKt.setMargins(itemBinding.rootLayout,
                0,
                0,
                FitterFactory.Companion.fitterForMode().fit(18),
                0);
        } else {
            ViewKt.setMargins(itemBinding.rootLayout,
                0,
                0,
                FitterFactory.Companion.fitterForMode().fit(6),
                0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business;
    }
}
