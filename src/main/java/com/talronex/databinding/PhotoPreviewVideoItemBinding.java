/*
 * Binds the photo preview's video item layout. The public constructor collects the root and three
 * id-marked children into a four-slot array and passes the play icon, progress bar and PhotoView
 * up to the superclass. The photo, selected and adapter setters only store their values, and
 * executeBindings updates no view. It only clears the dirty flags that invalidateAll set, so
 * hasPendingBindings reports true only between those two calls.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.PhotoPreviewAdapter;
import com.talronex.model.AlbumPhoto;

public class PhotoPreviewVideoItemBinding extends PhotoPreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: photoView to 1, iv_play to 2 and
        // loadingView to 3, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.photoView, 1);
        sViewsWithIds.put(com.talronex.R.id.iv_play, 2);
        sViewsWithIds.put(com.talronex.R.id.loadingView, 3);
    }

    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public PhotoPreviewVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoPreviewVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed in that order to match the superclass's ImageView,
        // ProgressBar and PhotoView parameters, and 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[3], (com.github.chrisbanes.photoview.PhotoView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class ever sets, and any non-zero value makes
            // hasPendingBindings return true until executeBindings resets it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 12, 11 and 16 route to the photo, selected and adapter setters, and any
        // other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setPhoto((AlbumPhoto) variable);
        } else if (11 == variableId) {
            setSelected((Boolean) variable);
        } else if (16 == variableId) {
            setAdapter((PhotoPreviewAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PhotoPreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setPhoto(@Nullable AlbumPhoto photo) {
        this.photo = photo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
