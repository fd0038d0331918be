/*
 * Connects the account manager layout to an AccountManagerActivity, turning the activity's logoff
 * and logout commands into click handlers on the layout's two text views. setActivity stores the
 * activity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets the full-pass bit
 * 0x2. executeBindings takes and clears the bits under the lock, then reads both commands and
 * applies them whenever either bit is set. No observable fields are watched, so only those two
 * entry points start a pass.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountManagerBindingImpl extends ActivityAccountManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView secondTextView;
    @NonNull
    private final android.widget.TextView firstTextView;
    /**
     * Bit 0x1 marks a new activity and 0x2 a full pass; it starts with all bits set until the
     * constructor's invalidateAll replaces it, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public AccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three views: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass, so both click handlers are bound even if setActivity is never
        // called, in that case with null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.AccountManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.AccountManagerActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.user.AccountManagerActivity activity = this.activity;
        com.vector.databinding.onBind.OnClick activityLogoutCommand = null;
        com.vector.databinding.onBind.OnClick activityLogoffCommand = null;

        // Example: after setActivity alone the bits are 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are read again; a null activity leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.logoutCommand
                    activityLogoutCommand = activity.getLogoutCommand();
                    // read activity.logoffCommand
                    activityLogoffCommand = activity.getLogoffCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first text view gets the logoff command and the second gets the logout command.
            com.vector.databinding.adapter.ViewAdapters.setOnClick(this.firstTextView, activityLogoffCommand);
            com.vector.databinding.adapter.ViewAdapters.setOnClick(this.secondTextView, activityLogoutCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
