/*
 * Attaches a MediationDialog's cancel and confirm commands to two text views as click listeners;
 * no text or other values are bound. Setting the dialog or invalidating marks a bit.
 * executeBindings then reads both commands from the dialog and installs them, passing null for
 * each when the dialog is null.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.MediationDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class SimpleDialogBinding extends FragmentMediationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public SimpleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    private SimpleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots; titleText and contentText come from slots 1 and 2, and the root from
        // slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMediationDialog(@Nullable MediationDialog mediationDialog) {
        this.mMediationDialog = mediationDialog;
        synchronized (this) {
            // Bit 0x1, which executeBindings covers together with invalidateAll's 0x2 through mask
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setMediationDialog((MediationDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation, so changes inside the
        // dialog object do not reach these views until setMediationDialog or invalidateAll is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediationDialog mediationDialog = mMediationDialog;
        BindingCommand mediationDialogCancelClick = null;
        long mediationDialogDirtyFlags = dirtyFlags & 0x3L;
        BindingCommand mediationDialogConfirmClick;

        if (mediationDialogDirtyFlags != 0 && mediationDialog != null) {
            mediationDialogCancelClick = mediationDialog.getCancelClick();
            mediationDialogConfirmClick = mediationDialog.getConfirmClick();
        } else {
            mediationDialogConfirmClick = null;
        }

        if (mediationDialogDirtyFlags != 0) {
            // titleText takes the cancel command and contentText takes the confirm command.
            ViewBindingAdapters.setOnClickListener(this.titleText, mediationDialogCancelClick);
            ViewBindingAdapters.setOnClickListener(this.contentText, mediationDialogConfirmClick);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediationDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
