/*
 * Binds a list-name dialog: a text input pre-filled with the dialog's old name and wired to a
 * text-change action, a clear button, a delete row shown by a boolean, and a confirm text. Bit 0x1
 * marks a newly set dialog and bit 0x2 marks a full invalidation; executeBindings handles both
 * with the same 0x3 mask. The dialog is set through setDialog or through setVariable with id 16.
 * No observables are registered, so values are only re-read when the dialog is set again or the
 * binding is invalidated.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CreateListDialogBindingImpl extends CreateListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has an id but no expression, so it takes slot 5 by id. Nothing in this class
        // reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final TextView confirmText;

    public CreateListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are indexes 0 to 5, and the last of them is the title mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreateListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 (input, clearButton, confirmButton) are held by the base class. Slots 0,
        // 2 and 4 are kept as fields here; the title in slot 5 is held by neither.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.input.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[2];
        this.deleteLayout.setTag(null);
        // Because confirmText and the base field share slot 4, the click bound to confirmText
        // below also applies to the view the base class exposes.
        this.confirmText = (TextView) bindings[4];
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation re-reads every dialog value.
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
        // Any other id returns false.
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.CreateListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.CreateListDialog Dialog) {
        // The field is written outside the lock and then read once into a local in
        // executeBindings.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together, so a setDialog made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vector.databinding.onBind.BindingCommand dialogOnClickClose = null;
        java.lang.String dialogOldName = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClick = null;
        java.lang.Boolean dialogDelShow = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClickDel = null;
        boolean delShow = false;
        int deleteLayoutBoolean0ViewVISIBLEViewGONE = 0;
        com.talronex.ui.dialog.CreateListDialog dialog = this.mDialog;
        com.vector.databinding.onBind.BindingAction dialogOnTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog every value stays null. The input then gets null text and
                // null listeners, and the delete row is hidden.
                if (dialog != null) {
                    // read dialog.onClickClose
                    dialogOnClickClose = dialog.getOnClickClose();
                    // read dialog.oldName
                    dialogOldName = dialog.getOldName();
                    // read dialog.onClick
                    dialogOnClick = dialog.getOnClick();
                    // read dialog.delShow
                    dialogDelShow = dialog.getDelShow();
                    // read dialog.onClickDel
                    dialogOnClickDel = dialog.getOnClickDel();
                    // read dialog.onTextChanged
                    dialogOnTextChanged = dialog.getOnTextChanged();
                }


                // read dialog.delShow.boolean
                delShow = androidx.databinding.ViewDataBinding.safeUnbox(dialogDelShow);

                // safeUnbox turns a null Boolean into false, so delShow is false when getDelShow
                // returns null, which means GONE. The 0x8 and 0x4 bits go only to the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(delShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read delShow ? View.VISIBLE : View.GONE
                deleteLayoutBoolean0ViewVISIBLEViewGONE = ((delShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, dialogOldName);
            // Only the third argument, the dialog's text-change action, is filled; the first two
            // are null.
            com.vector.databinding.adapter.ColorBindingAdapter.bindTextChanged(this.input, null, null, dialogOnTextChanged);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.clearButton, dialogOnClickClose);
            this.deleteLayout.setVisibility(deleteLayoutBoolean0ViewVISIBLEViewGONE);
            // The delete row gets its visibility and its click command in the same pass, so both
            // always come from the same dialog.
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.deleteLayout, dialogOnClickDel);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.confirmText, dialogOnClick);
        }
    }
}
