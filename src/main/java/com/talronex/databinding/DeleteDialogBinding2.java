/*
 * Binds a dialog layout's two buttons to the delete and cancel commands of a DeleteDialog held in
 * mDialog. No field is observed, so only setDialog (bit 0x1) and invalidateAll (bit 0x2) give
 * executeBindings any work. executeBindings reads and clears the flags under the lock, reads both
 * commands and attaches them as click handlers.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeleteDialogBinding2 extends DeleteDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;
  @NonNull
  private final android.widget.TextView mDeleteButton;
  @NonNull
  private final android.widget.TextView mCancelButton;

  // bit 0: dialog changed, bit 1: invalidate all
  private long mDirtyFlags = -1;

  public DeleteDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeleteDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed-field slots: nothing in this binding is registered for change callbacks.
    super(bindingComponent, root, 0
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mDeleteButton = (android.widget.TextView) bindings[1];
    this.mDeleteButton.setTag(null);
    this.mCancelButton = (android.widget.TextView) bindings[2];
    this.mCancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 tests below, so the next pass rebinds both buttons.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (16 == variableId) {
        setDialog((com.talronex.ui.dialog.DeleteDialog) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.talronex.ui.dialog.DeleteDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so there is nothing to react to and no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vector.databinding.onBind.BindingCommand dialogOnDelete = null;
    com.vector.databinding.onBind.BindingCommand dialogOnCancel = null;
    com.talronex.ui.dialog.DeleteDialog dialog = mDialog;


    // Both bits fall within 0x3, so every pass re-reads both commands; a null dialog leaves them
    // null, and the buttons receive null commands.
    if ((dirtyFlags & 0x3L) != 0) {


            if (dialog != null) {
                // read dialog.onDelete
                dialogOnDelete = dialog.getOnDelete();
                // read dialog.onCancel
                dialogOnCancel = dialog.getOnCancel();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mDeleteButton, dialogOnDelete);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mCancelButton, dialogOnCancel);
    }
  }
}
