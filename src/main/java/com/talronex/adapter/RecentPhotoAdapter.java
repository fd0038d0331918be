/*
 * Shows RecentPhoto items in item_view_photo rows with the photo as the only binding variable. The
 * adapter keeps no selection or position of its own.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.RecentPhoto;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class RecentPhotoAdapter extends SingleTypeAdapter<RecentPhoto> {
    public RecentPhotoAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_photo;
    }

    @Override
    public void onBind(@NonNull RecentPhoto item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
    }
}
