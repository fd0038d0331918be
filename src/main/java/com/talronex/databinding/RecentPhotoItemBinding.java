/*
 * Binds one RecentPhoto to an image row. executeBindings loads the photo's url into an NImageView
 * whenever the photo is set or the binding is invalidated. No field is observed, so the image
 * changes only through setRecentPhoto or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.model.RecentPhoto;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class RecentPhotoItemBinding extends ItemViewPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NImageView mboundView1;
    /**
     * Bits: 0x1 means the photo was set and 0x2 a full invalidation. The field starts with every
     * bit set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecentPhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRecentPhoto(@Nullable RecentPhoto recentPhoto) {
        this.mRecentPhoto = recentPhoto;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so an invalidation reloads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentPhoto recentPhoto = this.mRecentPhoto;
        String recentPhotoUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves the url null, and that null is still passed to loadImage.
                if (recentPhoto != null) {
                    // read recentPhoto.url
                    recentPhotoUrl = recentPhoto.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the url is supplied; every other loading option is passed as null.
            ImageBindingAdapter.loadImage(this.mboundView1, recentPhotoUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setRecentPhoto((RecentPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private RecentPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no change to report.
        return false;
    }
}
