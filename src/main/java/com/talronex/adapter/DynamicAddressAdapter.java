/*
 * Binds each DynamicAddress into an item_dynamic_address row together with its position and this
 * adapter, so the row layout can read the entry's index and reach the adapter.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.DynamicAddress;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class DynamicAddressAdapter extends SingleTypeAdapter<DynamicAddress> {

    @Override
    public void onBind(@NonNull DynamicAddress item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.position, getPosition());
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.adapter, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_address;
    }
}
