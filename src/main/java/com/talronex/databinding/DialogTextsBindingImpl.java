/*
 * Wires two TextViews of a dialog layout to click commands taken from a CallbackDialog. setDialog,
 * or setVariable with id 16, stores the dialog, sets bit 0x1 and requests a rebind.
 * executeBindings then fetches the confirm command for titleView and the cancel command for
 * subtitleView. The root FrameLayout is only tagged and never bound. invalidateAll sets bit 0x2,
 * so the constructor's first pass binds both views even before a dialog is set.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTextsBindingImpl extends SavePictureFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogTextsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root FrameLayout, and slots 1 and 2 are passed to
        // the superclass as the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private DialogTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. This layout watches none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because a full refresh makes any pending
            // single bit redundant.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.CallbackDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.CallbackDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.dialog.CallbackDialog dialog = this.dialog;
        com.vector.databinding.onBind.BindingCommand itemConfirmClick = null;
        com.vector.databinding.onBind.BindingCommand itemConfirmCancelClick = null;

        // With no dialog both commands stay null, so setOnClick receives null for each view; that
        // is the state after the constructor's first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                itemConfirmClick = dialog.getConfirmClick();
                itemConfirmCancelClick = dialog.getCancelClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.titleView, itemConfirmClick);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.subtitleView, itemConfirmCancelClick);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
