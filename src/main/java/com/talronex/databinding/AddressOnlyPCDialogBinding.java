/*
 * Binds an AddressOnlyPCDialog to its layout: the root LinearLayout takes its height from the
 * dialog's getH(), and the close ImageView takes the dialog's close command. setDialog and
 * invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and reapplies both values.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.AddressOnlyPCDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.rennevik.address_selector.widget.address_selector.AddressSelectorOnlyPCView;

public class AddressOnlyPCDialogBinding extends DialogAddressOnlyPcBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        SparseIntArray map = new SparseIntArray();
        viewIds = map;
        // Only the selector view is found by id. It fills slot 2 of the three-slot array from
        // mapBindings, and slots 0 and 1 hold the root and the close view.
        map.put(R.id.selectView, 2);
    }
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView closeView;
    /**
     * Bit 0x1 marks a new dialog and 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public AddressOnlyPCDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private AddressOnlyPCDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is observed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0, (AddressSelectorOnlyPCView) bindings[2]);
        LinearLayout linearLayout =(LinearLayout) bindings[0];
        this.linearLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView =(ImageView) bindings[1];
        this.closeView = imageView;
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable AddressOnlyPCDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
            // executeBindings treats 0x1 and 0x2 alike.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean handled;
        if (16 == variableId) {
            this.setDialog((AddressOnlyPCDialog) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        int state = 0;
        BindingCommand bindingCommand;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock means a setDialog arriving
            // mid-bind sets a fresh bit and schedules another pass rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressOnlyPCDialog dialog = this.mDialog;
        long changedFlags = dirtyFlags & 0x3;
        if (changedFlags != 0) {
            // With a null dialog, state stays 0 and the command stays null, and both are still
            // applied; setDialog(null) therefore gives setHeight(root, 0).
            if (dialog != null) {
                state = dialog.getH();
                bindingCommand = dialog.getOnClose();
            } else {
                bindingCommand = null;
            }
        } else {
            bindingCommand = null;
        }
        if (changedFlags != 0) {
            ViewBindingAdapters.setHeight(this.linearLayout, state);
            ViewBindingAdapters.setOnClick(this.closeView, bindingCommand);
        }
    }

}
