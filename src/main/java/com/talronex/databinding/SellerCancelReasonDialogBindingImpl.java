/*
 * Binds a dialog of five reason rows, giving each the same choose command from the dialog object.
 * The dialog setter marks bit 0x1 and invalidateAll marks 0x2. executeBindings re-sends the
 * command to all five rows when either bit is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.SellerCancelReasonDialog;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class SellerCancelReasonDialogBindingImpl extends DialogSellerCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No includes and no id lookups: all six views, the root and the five reasons, come from
        // their layout tags, and the constructor clears those tags after mapping.
        includedLayouts = null;
        viewIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView reasonOne;
    @NonNull
    private final TextView reasonTwo;
    @NonNull
    private final TextView reasonThree;
    @NonNull
    private final TextView reasonFour;
    @NonNull
    private final TextView reasonFive;

    public SellerCancelReasonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private SellerCancelReasonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        reasonOne = (TextView) bindings[1];
        reasonOne.setTag(null);
        reasonTwo = (TextView) bindings[2];
        reasonTwo.setTag(null);
        reasonThree = (TextView) bindings[3];
        reasonThree.setTag(null);
        reasonFour = (TextView) bindings[4];
        reasonFour.setTag(null);
        reasonFive = (TextView) bindings[5];
        reasonFive.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // 2 is the full-rebind bit; 0x1 marks a dialog change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 16, the dialog, is accepted; any other id returns false.
        if (16 == variableId) {
            setSellerCancelReasonDialog((SellerCancelReasonDialog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSellerCancelReasonDialog(@Nullable SellerCancelReasonDialog SellerCancelReasonDialog) {
        this.mSellerCancelReasonDialog = SellerCancelReasonDialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a dialog change made during this pass
            // pending for the next one.
            mDirtyFlags = 0;
        }
        SellerCancelReasonDialog sellerCancelReasonDialog = this.mSellerCancelReasonDialog;
        BindingCommand onChoose = null;
        // 0x3 is a dialog change or a full rebind, computed once and reused for both steps. A null
        // dialog leaves onChoose null, and that null is still handed to every row.
        long dataBindingLong = dirtyFlags & 0x3L;
        if (dataBindingLong != 0) {
            if (sellerCancelReasonDialog != null) {
                onChoose = sellerCancelReasonDialog.getOnChoose();
            }
        }
        if (dataBindingLong != 0) {
            // Every row receives the same command object, so a new dialog re-wires all five rows
            // at once.
            ViewBindingAdapters.onClickCommand(reasonOne, onChoose);
            ViewBindingAdapters.onClickCommand(reasonTwo, onChoose);
            ViewBindingAdapters.onClickCommand(reasonThree, onChoose);
            ViewBindingAdapters.onClickCommand(reasonFour, onChoose);
            ViewBindingAdapters.onClickCommand(reasonFive, onChoose);
        }
    }
}
