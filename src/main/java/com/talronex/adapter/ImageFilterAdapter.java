/*
 * Lists image filters with divider entries mixed in. An item whose getDivider is true uses view
 * type 1 and the divider layout, and the others use type 0 and item_image_filter. The adapter also
 * tracks the selected position, which rows read through the adapter bound into them.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import app.image.CornerShaper;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.ImageFilter;
import com.vector.design.ui.adapter.BindingListAdapter;
import com.vector.fitter.FitterFactory;

public final class ImageFilterAdapter extends BindingListAdapter<ImageFilter> {
    @NonNull
    private final CornerShaper decoration;
    /**
     * Starts at 0, so the first item counts as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public ImageFilterAdapter() {
        super(null, 1, null);
        decoration = new CornerShaper(FitterFactory.Companion.fitterForMode().fit(3));
    }

    @Override
    public int getItemViewType(int position) {
        ImageFilter item = getItem(position);
        // A null item at the position is treated as a normal filter, not a divider.
        return item != null && item.getDivider() ? 1 : 0;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    public final CornerShaper getDecoration() {
        return decoration;
    }

    @Override
    public void bindItem(int position, @NonNull ImageFilter item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, getPosition());
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_image_filter : R.layout.item_image_filter_divider;
    }
}
