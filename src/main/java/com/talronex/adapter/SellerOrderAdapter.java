/*
 * Binds each SellerOrderInfo into an item_seller_order row together with this adapter. Through the
 * adapter the layout can reach one CircleShaper, held for the adapter's lifetime and shared by
 * every row.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.SellerOrderInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import app.image.CircleShaper;

public final class SellerOrderAdapter extends SingleTypeAdapter<SellerOrderInfo> {
    @NonNull
    private final CircleShaper dimens = new CircleShaper();

    @NonNull
    public final CircleShaper getDimens() {
        return dimens;
    }

    @Override
    public void onBind(@NonNull SellerOrderInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_seller_order;
    }
}
