/*
 * A ViewstubProductExtBinding subclass that maps three views, the root ConstraintLayout, a
 * TextView and a SwitchMaterial, and accepts one variable, a ProductExtComponent. It binds no
 * expressions: setProductExt only stores the reference and executeBindings only clears the dirty
 * flags, so a rebind leaves the views as they are. The constructor runs mapBindings, stores the
 * views, tags the root and calls invalidateAll to schedule a first pass.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class ProductExtComponentBindingImpl extends ViewstubProductExtBinding {

    /**
     * No included layouts, so mapBindings works from the two ids below and the tagged root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array: slots 1 and 2 become the TextView and
        // SwitchMaterial passed to the superclass, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onSoldTitleTv, 1);
        sViewsWithIds.put(R.id.soldSwitch, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductExtComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slot 0 for the root plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductExtComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, freeing it for other use.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so later bind or getBinding calls on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2; executeBindings clears every bit
                // without testing any.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll; setProductExt sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only id accepted; any other id leaves state untouched and returns false.
        if (16 == variableId) {
            setProductExt((com.talronex.ui.page.shop.components.editproduct.ProductExtComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductExt(@Nullable com.talronex.ui.page.shop.components.editproduct.ProductExtComponent ProductExt) {
        // Stores into mProductExt without marking a flag or calling requestRebind.
        this.mProductExt = ProductExt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
