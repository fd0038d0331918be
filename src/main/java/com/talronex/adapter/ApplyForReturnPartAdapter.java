/*
 * Fills item_apply_for_return_part rows from ReturnCardInfo entries, handing each row the card and
 * the owning ApplyForReturnActivity. The activity is set once at construction and every row shares
 * it.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.ReturnCardInfo;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class ApplyForReturnPartAdapter extends SingleTypeAdapter<ReturnCardInfo> {
    @NonNull
    private final ApplyForReturnActivity activity;
    public ApplyForReturnPartAdapter(@NonNull ApplyForReturnActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public final ApplyForReturnActivity getActivity() {
        return activity;
    }

    @Override
    public void onBind(@NonNull ReturnCardInfo item, @NonNull ViewDataBinding binding) {
        // Both are set on each bind, so a reused row never keeps the card it showed before.
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.item, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_apply_for_return_part;
    }
}
