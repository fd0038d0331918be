/*
 * Binds each WarehouseProductInfo into an item_mine_storehouse row along with the owning
 * MineStorehouseFragment, so the row layout can reach the fragment as well as the product. The
 * fragment is fixed at construction and every row shares it.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class MineStorehouseAdapter extends SingleTypeAdapter<WarehouseProductInfo> {
    @NonNull
    private final MineStorehouseFragment fragment;
    public MineStorehouseAdapter(@NonNull MineStorehouseFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    public final MineStorehouseFragment getFragment() {
        return fragment;
    }

    @Override
    public void onBind(@NonNull WarehouseProductInfo item, @NonNull ViewDataBinding binding) {
        // Both are set on every bind, so a reused row never keeps another product.
        binding.setVariable(BR.fragment, fragment);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_storehouse;
    }
}
