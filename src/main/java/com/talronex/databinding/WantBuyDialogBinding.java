/*
 * Binds four text views of a want-buy dialog to click commands. The cancel command comes straight
 * from the WantBuyDialog. The set-default, rename and delete commands are obtained by handing the
 * dialog's item to its WantBuyActivity. There are no observed fields: only setDialog and
 * invalidateAll set dirty bits, and executeBindings rebuilds and reapplies all four commands
 * whenever either bit is set.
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

import com.talronex.model.WantBuyList;
import com.talronex.ui.dialog.WantBuyDialog;
import com.talronex.ui.page.user.WantBuyActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class WantBuyDialogBinding extends DialogWantBuyBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;


    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    /**
     * Bit 0 is set by setDialog and bit 1 by invalidateAll; the field is all ones until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * The superclass is given no views, so the five mapped views are held here.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView primaryButton;
    @NonNull
    private final TextView secondaryButton;
    @NonNull
    private final TextView deleteButton;
    @NonNull
    private final TextView cancelButton;

    public WantBuyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: root at 0, then primary, secondary, delete and cancel at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    private WantBuyDialogBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] objArr) {
        // No observed-field slots are reserved.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (TextView) objArr[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (TextView) objArr[2];
        this.secondaryButton.setTag(null);
        this.deleteButton = (TextView) objArr[3];
        this.deleteButton.setTag(null);
        this.cancelButton = (TextView) objArr[4];
        this.cancelButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0, notifies property id 16 and requests a rebind.
     */
    @Override
    public void setDialog(@Nullable WantBuyDialog dialog) {

        this.mDialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ;
        }
    }

    /**
     * 0x2 falls inside the 0x3 mask, so it reapplies all four commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((WantBuyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so a setDialog during binding schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WantBuyDialog dialogVm = this.mDialog;
        // Initialised here because the else branches below never assign it; it stays null when
        // there is no activity or no change.
        BindingCommand dialogSetDefaultClick = null;
        long changedMask = dirtyFlags & 0x3L;
        BindingCommand dialogRenameClick;
        BindingCommand dialogOnClickCancel;
        BindingCommand dialogDeleteClick;

        if (changedMask != 0) {
            WantBuyList dialogItem;
            WantBuyActivity dialogActivity;
            // A null dialog leaves the item, cancel command and activity null, so every button is
            // given null.
            if (dialogVm != null) {
                dialogItem = dialogVm.getItem();
                dialogOnClickCancel = dialogVm.getOnClickCancel();
                dialogActivity = dialogVm.getWantBuyActivity();
            } else {
                dialogItem = null;
                dialogOnClickCancel = null;
                dialogActivity = null;
            }

            // Example: a dialog whose activity is null still binds cancel, while set-default,
            // rename and delete get null.
            if (dialogActivity != null) {
                // Each pass asks the activity again for commands built from the current item, so
                // they follow whatever item the dialog holds at rebind time.
                dialogDeleteClick = dialogActivity.delete(dialogItem);
                dialogSetDefaultClick = dialogActivity.createSetDefaultClick(dialogItem);
                dialogRenameClick = dialogActivity.createRenameClick(dialogItem);
            } else {
                dialogRenameClick = null;
                dialogDeleteClick = null;
            }
        } else {
            dialogRenameClick = null;
            dialogDeleteClick = null;
            dialogOnClickCancel = null;
        }

        if (changedMask != 0) {
            // The set-default command goes to primaryButton and the rename command to
            // secondaryButton.
            ViewBindingAdapters.onClickCommand(this.primaryButton, dialogSetDefaultClick);
            ViewBindingAdapters.onClickCommand(this.secondaryButton, dialogRenameClick);
            ViewBindingAdapters.onClickCommand(this.deleteButton, dialogDeleteClick);
            ViewBindingAdapters.onClickCommand(this.cancelButton, dialogOnClickCancel);
        }
    }

}
