/*
 * Lists report reasons as plain strings and checks exactly the row whose getPosition() equals
 * selectedPosition.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class ReportSellerAdapter extends SingleTypeAdapter<String> {
    /**
     * Starts at 0, so the first reason is checked until another one is chosen.
     */
    private int selectedPosition;

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; rows show the new choice when they are bound again.
     */
    public final void setSelectedPosition(int value) {
        selectedPosition = value;
    }

    @Override
    public void onBind(@NonNull String item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.reportChecked, selectedPosition == getPosition());
        binding.setVariable(BR.reportReason, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_seller;
    }
}
