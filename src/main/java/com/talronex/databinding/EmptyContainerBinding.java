/*
 * Binds a layout whose only view is its root frame and which reads no variables, so a binding pass
 * has nothing to push into views. The constructor tags the root and calls invalidateAll, which
 * sets the single 0x1 bit and schedules a pass. executeBindings only resets the flags to zero,
 * after which hasPendingBindings reports false.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyContainerBinding extends BulkBuyingDeckEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public EmptyContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot, the root at index 0, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyContainerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, so no field-change callbacks arrive.
        super(bindingComponent, root, 0 );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock is the whole pass and ends the pending state set by
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
