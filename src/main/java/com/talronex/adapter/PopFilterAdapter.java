/*
 * Binds each entry, a kotlin Pair of two strings, as the item of an item_pop_filter row, so the
 * layout receives both halves together.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

import kotlin.Pair;

public final class PopFilterAdapter extends SingleTypeAdapter<Pair<String, String>> {

    @Override
    public void onBind(@NonNull Pair<String, String> data, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pop_filter;
    }
}
