/*
 * Lists sort choices in item_sort rows, where each choice is a pair of two strings. Every row gets
 * its pair plus this adapter under the owner variable. The adapter itself holds no selected
 * choice.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import kotlin.Pair;

public final class SortAdapter extends SingleTypeAdapter<Pair<? extends String, ? extends String>> {
    public SortAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sort;
    }

    @Override
    public void onBind(@NonNull Pair<? extends String, ? extends String> item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.owner, this);
    }
}
