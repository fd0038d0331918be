/*
 * Binds each FailProductInfo, alone, as the item of an item_mine_storehouse_fail row; nothing else
 * is passed to the layout.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.FailProductInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class MineStorehouseFailAdapter extends SingleTypeAdapter<FailProductInfo> {

    @Override
    public void onBind(@NonNull FailProductInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_storehouse_fail;
    }
}
