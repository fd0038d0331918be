/*
 * Binds an AddressDialog3 to the address dialog layout: the root LinearLayout takes the dialog's
 * height from getH(), and the ImageView takes its close command. The AddressSelectorView3 is only
 * handed to the superclass. setAddressDialog and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and reapplies both
 * bindings when bit 0x1 or 0x2 is set. Only those two methods set bits, because the binding
 * observes no fields.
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
import com.talronex.ui.dialog.AddressDialog3;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.rennevik.address_selector.widget.address_selector.AddressSelectorView3;

public class AddressDialogBinding2 extends DialogAddress3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings finds the selector by this id and puts it at index 2 of the bindings array;
        // indexes 0 and 1 are filled without an entry here.
        sViewsWithIds.put(R.id.selectView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // currentPendingBindings; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public AddressDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array the private constructor unpacks: index 0 the
        // root, 1 the close image, 2 the selector.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (AddressSelectorView3) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass runs the dialog branch even before
        // setAddressDialog is called, binding height 0 and a null close command.
        invalidateAll();
    }



    @Override
    public void setAddressDialog(@Nullable AddressDialog3 AddressDialog3) {
        this.mAddressDialog = AddressDialog3;
        synchronized (this) {
            // ORing in 0x1 keeps a pending full-rebind bit 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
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
            // Assigning rather than ORing folds a pending 0x1 into 0x2, and the 0x3 mask in
            // executeBindings treats both alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 16:
                setAddressDialog((AddressDialog3) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets bits
        // that stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addressDialogH = 0;
        BindingCommand addressDialogOnClose = null;
        AddressDialog3 addressDialog = this.mAddressDialog;
        // 0x3 covers a new dialog (0x1) and a full rebind (0x2); either one reapplies both
        // bindings.
        long dialogDirtyFlags = dirtyFlags & 0x3L;

        // With a null dialog the defaults stay, height 0 and no close command, and they are still
        // written to the views below.
        if (dialogDirtyFlags != 0 && addressDialog != null) {
            // read addressDialog.h
            addressDialogH = addressDialog.getH();
            // read addressDialog.onClose
            addressDialogOnClose = addressDialog.getOnClose();
        }
        // batch finished
        if (dialogDirtyFlags != 0) {
            ViewBindingAdapters.setHeight(this.mboundView0, addressDialogH);
            ViewBindingAdapters.onClickCommand(this.mboundView1, addressDialogOnClose);
        }
    }


}
