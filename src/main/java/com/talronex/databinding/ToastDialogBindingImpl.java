/*
 * Copies a ToastDialog's background color, text color and pixel text size onto the layout's root
 * FrameLayout and its message TextView. setDialog and invalidateAll each set a dirty bit and
 * request a rebind. The library later calls executeBindings, which takes and clears the bits under
 * the lock and reapplies the dialog's values when either bit is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.talronex.base.ui.widget.ToastDialog;

public class ToastDialogBindingImpl extends ToastDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new dialog and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ToastDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at index 0 and the message TextView at index 1,
        // with no included layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToastDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that they are mapped.
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the one setDialog reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (6 == variableId) {
            setDialog((ToastDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ToastDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setDialog that arrives
            // during binding sets a fresh bit and its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToastDialog dialog = mDialog;
        // Either bit triggers the same work. A null dialog leaves the views as they were, so after
        // setDialog(null) the old colors stay.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                this.mboundView0.setBackgroundColor(dialog.getBackgroundColor());
                this.tvMessage.setTextColor(dialog.getTextColor());
                this.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialog.getTextSize());
            }
        }
    }
}
