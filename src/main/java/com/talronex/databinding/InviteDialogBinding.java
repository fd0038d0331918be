/*
 * Binds an invite dialog's views to an InviteDialog held in mDialog, with the dialog's inviteInfo,
 * an NLive, observed in field slot 0. setDialog marks bit 0x2, a whole-value change of inviteInfo
 * marks bit 0x1, and the constructor's invalidateAll sets bit 0x4. executeBindings reads and
 * clears the flags under the lock. Every pass re-reads and re-registers inviteInfo and sets
 * confirmText to its description. Passes with bit 0x2 or 0x4 also fetch the dialog's five commands
 * and attach them to the close image, container, icon, title and input.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class InviteDialogBinding extends DialogInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only numTitle is found by resource id, in slot 7; mapBindings finds slots 0 to 6 from the
    // layout.
    sViewsWithIds.put(R.id.numTitle, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mRoot;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  @NonNull
  private final android.widget.ImageView mIconView;
  @NonNull
  private final android.widget.TextView mTitleView;

  // bit 0: invite info changed, bit 1: dialog changed, bit 2: invalidate all
  private long mDirtyFlags = -1;

  public InviteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array length, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private InviteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves slot 0 for inviteInfo; the four views follow the superclass constructor's
    // parameter order, and slot 7 is passed up but gets no binding in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.confirmText.setTag(null);
    this.inviteImage.setTag(null);
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mContainer.setTag(null);
    this.mIconView = (android.widget.ImageView) bindings[2];
    this.mIconView.setTag(null);
    this.mTitleView = (android.widget.TextView) bindings[6];
    this.mTitleView.setTag(null);
    this.inviteInput.setTag(null);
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
        // Bit 0x4 alone passes both the 0x6 and 0x7 tests, so the next pass runs every block.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 16 is accepted, and a non-null value that is not an InviteDialog fails
      // the cast; any other id returns false.
      if (16 == variableId) {
        setDialog((com.talronex.ui.dialog.InviteDialog) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.talronex.ui.dialog.InviteDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered only with dialog.getInviteInfo() in executeBindings, which is the
        // type this cast expects.
        return onChangeInviteInfo((com.braritor.model.NLive<com.talronex.model.InviteInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInviteInfo(com.braritor.model.NLive<com.talronex.model.InviteInfo> InviteInfo, int fieldId) {
    switch (fieldId) {
      // Only BR._all sets bit 0x1; other field ids return false and request no rebind.
      case com.talronex.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step keeps any bit set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talronex.ui.dialog.InviteDialog dialog = mDialog;
    java.lang.String inviteInfoDesc = null;
    com.vector.databinding.onBind.BindingCommand dialogCloseCommand = null;
    com.vector.databinding.onBind.BindingCommand dialogIconClick = null;
    com.vector.databinding.onBind.BindingCommand dialogContentClick = null;
    com.braritor.model.NLive<com.talronex.model.InviteInfo> inviteInfo = null;
    com.vector.databinding.onBind.BindingAction dialogCopyCommandAction = null;
    com.talronex.model.InviteInfo inviteInfoValue = null;
    com.vector.databinding.onBind.BindingCommand dialogTitleClick = null;


    // Example: an inviteInfo change gives dirtyFlags 1, so inviteInfo and its desc are re-read but
    // the inner 0x6 test fails and no command getter runs; setDialog gives 2, and both blocks run.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

            if (dialog != null) {
                // read dialog.closeCommand
                dialogCloseCommand = dialog.getCloseCommand();
                // read dialog.contentClick
                dialogContentClick = dialog.getContentClick();
                // read dialog.titleClick
                dialogTitleClick = dialog.getTitleClick();
                // read dialog.iconClick
                dialogIconClick = dialog.getIconClick();
                // read dialog.copyCommandAction
                dialogCopyCommandAction = dialog.getCopyCommandAction();
            }
        }

        if (dialog != null) {
            // read dialog.inviteInfo
            inviteInfo = dialog.getInviteInfo();
        }
        // Keeps slot 0 on the current inviteInfo; registering null, when the dialog or its
        // inviteInfo is null, drops the earlier registration.
        updateLiveDataRegistration(0, inviteInfo);


        if (inviteInfo != null) {
            // read dialog.inviteInfo.value
            inviteInfoValue = inviteInfo.getValue();
        }

        if ((inviteInfoValue) != null) {
            // read dialog.inviteInfo.value.desc
            inviteInfoDesc = inviteInfoValue.getDesc();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // confirmText is the only view that follows inviteInfo. A null dialog, NLive or value sets null
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, inviteInfoDesc);
    }
    // Because this runs only on 0x6, an inviteInfo update does not attach the copy action to
    // inviteInput again.
    if ((dirtyFlags & 0x6L) != 0) {

        // inviteImage carries the close command, while the container, icon and title each get
        // their own click command.
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.inviteImage, dialogCloseCommand);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mContainer, dialogContentClick);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mIconView, dialogIconClick);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mTitleView, dialogTitleClick);
        com.vector.databinding.adapter.ColorBindingAdapter.addTextChangedAction(this.inviteInput, null, null, dialogCopyCommandAction);
    }
  }
}
