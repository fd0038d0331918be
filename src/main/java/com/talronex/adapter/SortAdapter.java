package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import annotations.NonNull2;

import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import kotlin.Pair;

/**
 * Sort options as string pairs. The adapter is bound too, so the row layout can call back into it.
 */
public final class SortAdapter extends SingleTypeAdapter<Pair<? extends String, ? extends String>> {
    public SortAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sort;
    }

    @Override
    public void onBind(@NonNull2 Pair<? extends String, ? extends String> item, @NonNull2 ViewDataBinding binding) {
        binding.setVariable(12, item);
        binding.setVariable(16, this);
    }
}
