/*
 * Binds the global toast: setActivity stores the activity, sets its bit and requests a rebind.
 * executeBindings then puts the activity's content into the text view and its click binding on the
 * root frame. The activity bit 0x1 and the full-rebind bit 0x2 both lead to the same two updates,
 * and with neither set nothing is written.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.talronex.base.ui.activity.GlobalToastActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class GlobalToastBindingImpl extends GlobalToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public GlobalToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries: the root FrameLayout at slot 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GlobalToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The root is kept as a field because the click binding is set on it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x2, which the 0x3 check in executeBindings accepts.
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
        // Id 1 is the activity variable's fixed id. Any other id returns false, and a value that
        // is not a GlobalToastActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((GlobalToastActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GlobalToastActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock, so an activity set while views are being written
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalToastActivity activity = mActivity;
        // Both views are updated together. A null activity clears the text and passes a null click
        // binding to the root.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, activity != null ? activity.getContent() : null);
            ViewBindingAdapters.setOnClick(this.mboundView0, activity != null ? activity.getClickBinding() : null);
        }
    }
}
