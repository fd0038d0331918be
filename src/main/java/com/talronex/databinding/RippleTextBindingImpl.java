/*
 * Binds a single TextView row for a report reason: its text comes from reportReason and its ripple
 * background from reportChecked. setReportChecked sets flag 0x1, setReportReason 0x2 and
 * invalidateAll 0x4, and each of them requests a rebind. executeBindings snapshots and clears the
 * flags under the lock. It then updates the background when the checked state changed and the text
 * when the reason changed, and it updates both on a full rebind.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class RippleTextBindingImpl extends ReportSellerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;

    public RippleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root TextView at index 0, which is the target for both the text
        // and the background.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private RippleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x5 and 0x6 masks, so a full rebind sets the
                // background and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 21 sets the checked state and 14 the reason text; any other id returns false.
            if (21 == variableId) {
                setReportChecked((java.lang.Boolean) variable);
            }
            else if (14 == variableId) {
                setReportReason((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReportChecked(@Nullable Boolean ReportChecked) {
        this.mReportChecked = ReportChecked;
            synchronized(this) {
                // The flag is set under the lock executeBindings uses to read and clear flags, so
                // no update is lost between passes.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
    }
    @Override
    public void setReportReason(@Nullable java.lang.String ReportReason) {
        this.mReportReason = ReportReason;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags lets a setter called during the pass queue its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean reportChecked = this.mReportChecked;
        java.lang.String reportReason = this.mReportReason;
        Drawable mboundView0Background = null;

        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(reportChecked)
                    boolean reportChecked_ = ViewDataBinding.safeUnbox(reportChecked);
                if((dirtyFlags & 0x5L) != 0) {
                    if(reportChecked_) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // checked reasons get the grey ripple background
                    mboundView0Background = ((reportChecked_) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ripple_f8f8f8)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ripple_default)));
        }
        // For example, calling only setReportReason gives flags 0x2, so this step is skipped and
        // the current background stays, while the text below is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, reportReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
