/*
 * Binds each OrderReturnInfo to an item_order_return_product row as the only binding variable. The
 * adapter adds no selection, position or callback state, so everything a row shows comes from the
 * return record.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.OrderReturnInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class OrderReturnProductAdapter extends SingleTypeAdapter<OrderReturnInfo> {
    public OrderReturnProductAdapter() {
        super(null, 1, null);
    }

    @Override
    public void onBind(@NonNull OrderReturnInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_return_product;
    }
}
