/*
 * Binds a layout whose only view is a WrapItemLayout root; it accepts an InputInfo variable but
 * pushes nothing into the view. Construction maps the single view, tags the root and schedules one
 * pass. The dirty flags only track whether a pass is pending, and executeBindings just clears
 * them.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.model.auction.InputInfo;
import com.talronex.ui.widget.WrapItemLayout;

public class AuctionInputBindingImpl extends InputEmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final WrapItemLayout wrapItemLayout;

    public AuctionInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one bound view, at index 0, from the root hierarchy.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private AuctionInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wrapItemLayout = (WrapItemLayout) bindings[0];
        // Clearing the tag drops the binding marker once the view is held in the field.
        this.wrapItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, marking a full rebind; it is assigned
                // rather than ORed, so it replaces any earlier value.
                mDirtyFlags = 0x2L;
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
            // 12 is the id this binding accepts for the InputInfo variable; any other id returns
            // false.
            if (12 == variableId) {
                setInputInfo((com.talronex.model.auction.InputInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setInputInfo(@Nullable InputInfo InputInfo) {
        // only stored, nothing in this layout is bound to it
        this.mInputInfo = InputInfo;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags so hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
