/*
 * Displays IllegalData records in item_illegal rows. The record is the sole binding variable, so
 * anything a row shows must come from that record's fields.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.IllegalData;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class IllegalDataAdapter extends SingleTypeAdapter<IllegalData> {
    public IllegalDataAdapter() {
        super(null, 1, null);
    }

    @Override
    public void onBind(@NonNull IllegalData item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_illegal;
    }
}
