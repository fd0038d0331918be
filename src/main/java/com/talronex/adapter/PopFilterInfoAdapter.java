/*
 * Binds each FilterInfo as the item of an item_pop_filter_info row and passes nothing else, so the
 * row depends only on that entry.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.viewmodel.FilterInfo;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class PopFilterInfoAdapter extends SingleTypeAdapter<FilterInfo> {

    @Override
    public void onBind(@NonNull FilterInfo filterInfo, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, filterInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pop_filter_info;
    }
}
