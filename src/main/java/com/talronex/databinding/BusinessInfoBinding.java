/*
 * Holds a BusinessInfo and a BusinessInfoAdapter for a layout whose only bound view is a root
 * TextView, but writes nothing to that view. The setters store their references without touching
 * mDirtyFlags or requesting a rebind. executeBindings only clears the flags, so the one rebind
 * scheduled by the constructor's invalidateAll just marks the binding as up to date.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.ui.page.user.BusinessInfoAdapter;

public class BusinessInfoBinding extends ItemBusinessEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    /**
     * -1 keeps the binding pending until the first executeBindings sets the flags to zero.
     */
    private long mDirtyFlags = -1L;

    public BusinessInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BusinessInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BusinessInfoAdapter ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void setBusinessInfo(@Nullable BusinessInfo BusinessInfo) {
        // Only stores the reference, the same as setViewModel.
        this.businessInfo = BusinessInfo;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll sets 0x4 again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 maps to the business info and id 2 to the view model; any other id returns false.
        if (12 == variableId) {
            setBusinessInfo((BusinessInfo) variable);
        } else if (2 == variableId) {
            setViewModel((BusinessInfoAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
