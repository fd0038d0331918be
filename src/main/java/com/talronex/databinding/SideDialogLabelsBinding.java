/*
 * Binds a BaseSideDialog to a side panel: title and subtitle texts, confirm and reset commands, a
 * selectable label list, and top padding equal to the status bar height. setSideDialog and
 * invalidateAll set dirty bits under the lock and request a rebind. executeBindings reads every
 * dialog property once and applies them together. The reset text view is shown only when the
 * dialog asks for a reset button. The title view's enabled state is set only on a full invalidate.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.binding.LabelsBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.ui.dialog.BaseSideDialog;
import com.talronex.ui.widget.LabelsViewNew;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class SideDialogLabelsBinding extends DialogSideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * With no id table, all six slots are mapped from the layout itself.
   */
  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LabelsViewNew labelsView;

  /**
   * Bit 0x1 marks a new dialog and 0x2 a full invalidate. Starting at -1 keeps bindings pending
   * until the constructor runs invalidateAll.
   */
  private long dirtyFlags = -1L;

  public SideDialogLabelsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private SideDialogLabelsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent gets slots 4, 1, 2 and 5 in that order. The root in slot 0 and the labels view in
    // slot 3 stay fields of this class.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
    // Each mapped view's tag is reset to null once the view has been taken from the bindings
    // array.
    this.textViewOne.setTag(null);
    this.textViewTwo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelsView = (LabelsViewNew) bindings[3];
    this.labelsView.setTag(null);
    this.textViewThree.setTag(null);
    this.textViewFour.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces all bits with the full-rebind bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted. Any other id returns false and leaves the dialog unchanged.
    if (16 == variableId) {
      setSideDialog((BaseSideDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSideDialog(@Nullable BaseSideDialog SideDialog) {
    this.mSideDialog = SideDialog;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps bits set during binding for the next pass.
      this.dirtyFlags = 0;
    }
    BaseSideDialog sideDialog = this.mSideDialog;
    // These three have defaults because the no-change branch below does not assign them. In that
    // case the apply block is skipped and they go unused.
    int sideDialogStatusBarHeight = 0;
    List<String> sideDialogLocalData = null;
    BindingCommand sideDialogOnClickConfirm = null;
    long changedFlags = dirtyFlags & 0x3L;
    String sideDialogSubTitleText;
    boolean sideDialogFirstMatch;
    BindingCommand sideDialogOnClickReset;
    String sideDialogTitleText;
    int sideDialogSelectType;
    LabelsViewNew.OnStateChangeListener sideDialogOnStateChanged;
    List<Integer> sideDialogInitIndexs;
    int labelsViewVISIBLEGONE;

    if (changedFlags != 0) {
        boolean sideDialogNeedResetButton;
        if (sideDialog != null) {
          // read sideDialog.localData
          sideDialogLocalData = sideDialog.getLocalData();
          // read sideDialog.subTitleText
          sideDialogSubTitleText = sideDialog.getSubTitleText();
          // read sideDialog.firstMatch
          sideDialogFirstMatch = sideDialog.getFirstMatch();
          // read sideDialog.onClickReset
          sideDialogOnClickReset = sideDialog.getOnClickReset();
          // read sideDialog.titleText
          sideDialogTitleText = sideDialog.getTitleText();
          // read sideDialog.onStateChanged
          sideDialogOnStateChanged = sideDialog.getOnStateChanged();
          // read sideDialog.needResetButton
          sideDialogNeedResetButton = sideDialog.getNeedResetButton();
          // read sideDialog.initIndexs
          sideDialogInitIndexs = sideDialog.getInitIndexs();
          // read sideDialog.statusBarHeight
          sideDialogStatusBarHeight = sideDialog.getStatusBarHeight();
          // read sideDialog.selectType
          sideDialogSelectType = sideDialog.getSelectType();
          // read sideDialog.onClickConfirm
          sideDialogOnClickConfirm = sideDialog.getOnClickConfirm();
        } else {
          // A null dialog binds null texts and commands, a status bar padding of 0, select type 0
          // and a hidden reset view.
          sideDialogOnClickConfirm = null;
          sideDialogSubTitleText = null;
          sideDialogOnClickReset = null;
          sideDialogTitleText = null;
          sideDialogOnStateChanged = null;
          sideDialogInitIndexs = null;
          sideDialogFirstMatch = false;
          sideDialogNeedResetButton = false;
          sideDialogStatusBarHeight = 0;
          sideDialogSelectType = 0;
        }
      if (changedFlags != 0) {
        // The local copy records which branch was taken: 0x8 when a reset button is needed and 0x4
        // otherwise.
        dirtyFlags |= sideDialogNeedResetButton ? 0x8L : 0x4L;
      }
        // needResetButton true gives VISIBLE (0). False, including the case of a null dialog,
        // gives GONE (8) for the reset view.
        labelsViewVISIBLEGONE = sideDialogNeedResetButton ? 0 : 8;
    } else {
        sideDialogSubTitleText = null;
        sideDialogOnClickReset = null;
        sideDialogTitleText = null;
        sideDialogLocalData = null;
        sideDialogOnStateChanged = null;
        sideDialogInitIndexs = null;
        labelsViewVISIBLEGONE = 0;
        sideDialogFirstMatch = false;
        sideDialogSelectType = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.bindClick(this.textViewOne, sideDialogOnClickConfirm);
      TextViewBindingAdapter.setText(this.textViewTwo, sideDialogTitleText);
      // The root's top padding follows the status bar height, so the content starts below it; it
      // is 0 with no dialog.
      ViewBindingAdapter.setPaddingTop(this.rootLayout, sideDialogStatusBarHeight);
      // The label view receives the data list, the state listener, the initially selected indexes,
      // the select type and the firstMatch flag, with null in the second and third positions.
      LabelsBindingAdapter.setLabels(this.labelsView, sideDialogLocalData, null, null, sideDialogOnStateChanged, sideDialogInitIndexs, sideDialogSelectType, sideDialogFirstMatch);
      TextViewBindingAdapter.setText(this.textViewThree, sideDialogSubTitleText);
      ViewBindingAdapters.bindClick(this.textViewFour, sideDialogOnClickReset);
      this.textViewFour.setVisibility(labelsViewVISIBLEGONE);
    }
    // Only bit 0x2 from invalidateAll reaches this, so setting a new dialog alone does not reapply
    // the enabled state.
    if ((dirtyFlags & 0x2L) != 0) {
      ListBindingAdapter.setEnabledState(this.textViewTwo, Boolean.TRUE);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so field changes never trigger a rebind.
    return false;
  }
}
