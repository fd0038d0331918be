/*
 * Binds a screen whose root is a ConstraintLayout holding one FragmentContainerView, with no
 * observed data and no expressions to evaluate. The public constructor maps the views into a
 * two-slot array and the private one passes the container to the base class. invalidateAll then
 * marks the binding dirty, so executeBindings runs once and only clears the flag.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionMyBidsActivity;

public class AuctionMyBidsActivityBinding2 extends AuctionMyBidsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags;

    public AuctionMyBidsActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root and slot 1 is the container listed in sViewsWithIds; the 0 passed to
     * super means no observable fields are tracked.
     */
    private AuctionMyBidsActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setActivity(@Nullable AuctionMyBidsActivity externalActivity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing.
        this.mActivity = externalActivity;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 16 returns false, so the caller knows the variable was not taken.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.auction.AuctionMyBidsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentView, 1);
    }
}
