/*
 * Shows numeric values in item_text_color rows. onBind narrows each Number to an int with
 * intValue, and bindColor stores that int in the binding under variable id 3.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class TextColorAdapter extends SingleTypeAdapter<Number> {
    public TextColorAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_color;
    }

    @Override
    public void onBind(@NonNull Number item, @NonNull ViewDataBinding binding) {
        bindColor(item.intValue(), binding);
    }

    public void bindColor(int id, @NonNull ViewDataBinding binding) {
        binding.setVariable(3, id);
    }
}
