/*
 * Shows the photos picked on a DynamicActivity as a list capped at maxImages. Each photo is bound
 * with its position, the activity and this adapter, so the layout can read the sizes and the
 * corner shaper the adapter holds. Those sizes are converted once, at construction, through a
 * default fitter from FitterFactory.
 */
package com.talronex.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.fitter.FitterFactory;

import java.util.List;

import app.image.CornerShaper;

public final class DynamicImageAdapter extends SingleTypeAdapter<AlbumPhoto> {
    @NonNull
    private final DynamicActivity activity;

    public DynamicImageAdapter(@NonNull DynamicActivity activity) {
        this.activity = activity;
    }

    /**
     * The cap on shown entries, read by getItemCount and exposed by getMaxImages.
     */
    private final int maxImages = 9;

    private final int size = FitterFactory.Companion.createDefault(null).fit(24);

    /**
     * fitFloat keeps a fraction, and the int cast drops it toward zero, so the fitted 4.5 ends up
     * as a whole number.
     */
    private final int margin = (int) FitterFactory.Companion.createDefault(null).fitFloat(4.5F);

    /**
     * A single CornerShaper built from the fitted value of 6 and shared by every row.
     */
    @NonNull
    private final CornerShaper itemDecoration =
            new CornerShaper(FitterFactory.Companion.createDefault(null).fit(6));

    @Override
    public void onBind(@NonNull AlbumPhoto item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, getPosition());
    }

    // Shows at most maxImages photos.
    @Override
    public int getItemCount() {
        List<AlbumPhoto> items = getItems();
        // This local counts the list and shadows the size field, which holds the fitted photo
        // size.
        int size;
        if (items == null) {
            size = 0;
        } else {
            size = items.size();
        }
        // Example: 12 photos give 9, while 5 photos or a null list leave the count to the base
        // adapter.
        return size > maxImages ? maxImages : super.getItemCount();
    }

    @NonNull
    public final DynamicActivity getActivity() {
        return activity;
    }

    public final int getMaxImages() {
        return maxImages;
    }

    /**
     * The fitted photo size (BindingListAdapter's getSize is the item count).
     */
    public final int getImageSize() {
        return size;
    }

    public final int getMargin() {
        return margin;
    }

    /**
     * The outer gap, before the first photo and after the last; the layout reads it as padding.
     */
    public final int getPadding() {
        // Returns the same fitted 24 value as getImageSize.
        return size;
    }

    /**
     * The gap between two photos.
     */
    public final int getSpacing() {
        return margin;
    }

    /**
     * The position of the last entry (the add button).
     */
    public final int getItemPosition() {
        return getLastIndex();
    }

    @NonNull
    public final CornerShaper getItemDecoration() {
        return itemDecoration;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_image;
    }
}
