/*
 * Binds each SoldProductInfo, alone, as the item of an item_mine_storehouse_sold row; the layout
 * gets no adapter or screen.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.SoldProductInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class MineStorehouseSoldAdapter extends SingleTypeAdapter<SoldProductInfo> {

    @Override
    public void onBind(@NonNull SoldProductInfo item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_storehouse_sold;
    }
}
