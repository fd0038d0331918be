/*
 * Binds a frame layout that holds a cover image and has no variables and no observed data. The
 * static block maps the coverIv id to slot 1, so mapBindings places that ImageView where the
 * constructor hands it to the base class. Slot 0 is the root FrameLayout. Each binding pass only
 * clears the flag set by invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CoverImageBinding extends EmptyItemDeckCardCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    public CoverImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the tagged root, and 1 for the view found by the coverIv id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CoverImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the cover ImageView from slot 1 goes to the base class rather
        // than to a field here.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it without updating any view.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 1 must match the cast of bindings[1] in the constructor, or the constructor gets
        // the wrong view.
        sparseIntArray.put(R.id.coverIv, 1);
    }
}
