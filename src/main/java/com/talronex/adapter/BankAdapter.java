/*
 * Lists BankDetail entries, binding each one alone as the item of an item_bank row; the adapter
 * keeps no state of its own.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.BankDetail;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class BankAdapter extends SingleTypeAdapter<BankDetail> {

    @Override
    public void onBind(@NonNull BankDetail item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank;
    }
}
