/*
 * Binds plain tag strings into item_dynamic_tag rows. Each row also receives this adapter as a
 * binding variable, so the layout can refer to the adapter alongside the tag text.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class DynamicTagAdapter extends SingleTypeAdapter<String> {
    public DynamicTagAdapter() {
        super(null, 1, null);
    }

    @Override
    public void onBind(@NonNull String item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_tag;
    }
}
