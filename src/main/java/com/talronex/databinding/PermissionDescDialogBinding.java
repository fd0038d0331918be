/*
 * Binds a permission dialog's icon, title and three text views to a PermissionDescDialog variable.
 * Five LiveData values read from the dialog are each observed in their own local slot. A change
 * sets that slot's bit, so executeBindings re-reads and rebinds only the views fed by that value.
 * Setting the dialog (0x20) or a full invalidation (0x40) refreshes every slot, re-registers the
 * observers and rebinds the confirm click. Slots and bits are permission 0 (0x1), desc 1 (0x2),
 * confirm 2 (0x4), icConRes 3 (0x8) and title 4 (0x10).
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PermissionDescDialogBinding extends PermissionRequestDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public PermissionDescDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: the root ConstraintLayout at index 0 and five views the
        // base class keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PermissionDescDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one per LiveData. The base class takes its views in
        // constructor order from array indices 2, 1, 5, 3 and 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Called last so the first pass starts from 0x40, which is part of every block mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidation bit alone, replacing the all-ones starting value.
                dirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; anything else returns false and leaves the dialog unchanged.
        if (6 == variableId) {
            setDialog((com.talronex.ui.dialog.PermissionDescDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.PermissionDescDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // 0x20 is part of every block mask, so a new dialog re-reads all five values and the
            // click command.
            dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePermission((app.livedata.ObservableString) object, fieldId);
            case 1 :
                return onChangeDesc((app.livedata.ObservableString) object, fieldId);
            case 2 :
                return onChangeConfirm((app.livedata.ObservableString) object, fieldId);
            case 3 :
                return onChangeIcConRes((app.livedata.ObservableInt2) object, fieldId);
            case 4 :
                return onChangeTitle((app.livedata.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermission(app.livedata.ObservableString Permission, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets its own slot's bit; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc(app.livedata.ObservableString Desc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirm(app.livedata.ObservableString Confirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which selects the icon block; the other blocks ignore it.
     */
    private boolean onChangeIcConRes(app.livedata.ObservableInt2 IcConRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(app.livedata.ObservableString Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a change made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> permission = null;
        int IcConResIntValue = 0;
        java.lang.String descValue = null;
        java.lang.String TitleValue = null;
        com.talronex.ui.dialog.PermissionDescDialog dialog = this.dialog;
        androidx.lifecycle.LiveData<java.lang.String> confirm = null;
        androidx.lifecycle.LiveData<java.lang.String> desc = null;
        androidx.lifecycle.LiveData<java.lang.Integer> IcConResDialogGetBinderIntegerValue = null;
        androidx.lifecycle.LiveData<java.lang.String> title = null;
        java.lang.String permissionValue = null;
        java.lang.String confirmValue = null;
        com.vector.databinding.onBind.BindingCommand confirmClickViewVoid4 = null;

        // 0x7f is the union of all seven bits, so any pending change enters this section.
        if ((dirtyFlags & 0x7fl) != 0) {

            // Each block mask is its own slot bit plus 0x60. Example: a desc change sets 0x2,
            // which passes 0x62 but no other mask here, so only desc is re-read and re-registered.
            if ((dirtyFlags & 0x61l) != 0) {
                if (dialog != null) {
                    // read dialog.permission
                    permission = dialog.getPermission();
                }
                // Re-registering moves slot 0's observer to the dialog's current LiveData; with no
                // dialog null is passed and the old observer is dropped.
                this.updateLiveDataRegistration(0, permission);
                if (permission != null) {
                    // read dialog.permission.getValue()
                    permissionValue = permission.getValue();
                }
            }

            if ((dirtyFlags & 0x62l) != 0) {
                if (dialog != null) {
                    // read dialog.desc
                    desc = dialog.getDesc();
                }
                this.updateLiveDataRegistration(1, desc);
                if (desc != null) {
                    // read dialog.desc.getValue()
                    descValue = desc.getValue();
                }
            }

            if ((dirtyFlags & 0x64l) != 0) {
                if (dialog != null) {
                    // read dialog.confirm
                    confirm = dialog.getConfirm();
                }
                this.updateLiveDataRegistration(2, confirm);
                if (confirm != null) {
                    // read dialog.confirm.getValue()
                    confirmValue = confirm.getValue();
                }
            }

            if ((dirtyFlags & 0x68l) != 0) {
                if (dialog != null) {
                    // read dialog.icConRes
                    IcConResDialogGetBinderIntegerValue = dialog.getIcConRes();
                }
                // The slot 3 observer is replaced only when bit 0x8, 0x20 or 0x40 is set;
                // otherwise it stays registered as before.
                this.updateLiveDataRegistration(3, IcConResDialogGetBinderIntegerValue);
                // read dialog.icConRes.getValue()
                IcConResIntValue = safeUnbox(IcConResDialogGetBinderIntegerValue != null ? IcConResDialogGetBinderIntegerValue.getValue() : null);
            }

            // The click command is not observed, so it is only re-read when the dialog is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60l) != 0 && dialog != null) {
                // read dialog.confirmClick
                confirmClickViewVoid4 = dialog.getConfirmClick();
            }

            if ((dirtyFlags & 0x70l) != 0) {
                if (dialog != null) {
                    // read dialog.title
                    title = dialog.getTitle();
                }
                // Only a title change (0x10), a new dialog or full invalidation reaches this
                // registration.
                this.updateLiveDataRegistration(4, title);
                if (title != null) {
                    // read dialog.title.getValue()
                    TitleValue = title.getValue();
                }
            }
        }
        // Each view update uses the same mask as the block that read its value, so a view is only
        // rewritten when that value was refreshed.
        if ((dirtyFlags & 0x68l) != 0) {

            com.talronex.binding.ImageViewBindings.setIconResource(this.iconImage, IcConResIntValue);
        }
        if ((dirtyFlags & 0x70l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleValue);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, confirmValue);
        }
        if ((dirtyFlags & 0x60l) != 0) {

            // Bound on 0x60 only, so LiveData changes leave the click command as it was.
            com.vector.databinding.adapter.ViewBindingAdapters.bindClickCommand(this.messageText, confirmClickViewVoid4);
        }
        if ((dirtyFlags & 0x61l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, permissionValue);
        }
        if ((dirtyFlags & 0x62l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, descValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): dialog.permission
        flag 1 (0x2l): dialog.desc
        flag 2 (0x4l): dialog.confirm
        flag 3 (0x8l): dialog.icConRes
        flag 4 (0x10l): dialog.title
        flag 5 (0x20l): dialog
        flag 6 (0x40l): null
    flag mapping end*/
}
