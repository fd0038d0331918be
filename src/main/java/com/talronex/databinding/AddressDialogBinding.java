/*
 * Binds an address dialog layout to one dialog object. The dialog's height becomes the root
 * layout's height, and its close command becomes the close button's click handler. Calling
 * setDialog or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and applies the values to the views. No observable
 * slots are registered, so changes inside the dialog are picked up only after setDialog or
 * invalidateAll is called again.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AddressDialogBinding extends AddressDialog2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the selector view's id to slot 2 of the bindings array, which the private
        // constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectView, 2);
    }
    /**
     * Bit 0x1 means the dialog was replaced and bit 0x2 means a full refresh. The constructor's
     * invalidateAll overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeButton;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AddressDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.rennevik.address_selector.widget.address_selector.AddressSelectorView2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.AddressDialog2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.AddressDialog2 AddressDialog) {
        this.mDialog = AddressDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int dialogH = 0;
        BindingCommand dialogOnClose = null;
        com.talronex.ui.dialog.AddressDialog2 dialog = mDialog;
        long dialogDirtyFlags = dirtyFlags & 0x3L;
        // Mask 0x3 covers both bits, so either a new dialog or a full refresh re-reads the values.
        // With a null dialog, height 0 and a null command are still pushed to the views.
        if (dialogDirtyFlags != 0L && dialog != null) {
            dialogH = dialog.getH();
            dialogOnClose = dialog.getOnClose();
        }
        // batch finished
        if (dialogDirtyFlags != 0L) {
            ViewBindingAdapters.setLayoutHeight(this.rootLayout, dialogH);
            ViewBindingAdapters.setOnClickCommand(this.closeButton, dialogOnClose);
        }
    }
}
