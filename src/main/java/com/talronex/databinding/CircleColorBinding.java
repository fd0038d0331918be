/*
 * Shows a nullable Integer color on a CircleColorView. setTextColor stores the value, sets bit 0
 * and requests a rebind, and executeBindings later hands the stored value to
 * CircleColorBindings.bindColor. Bit 1, set by invalidateAll, makes the first pass bind even
 * before any color is set, in which case null is passed.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CircleColorBinding extends ItemTextColorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
      null;

  @Nullable
  private static final android.util.SparseIntArray sparseIds = null;

  // views
  @NonNull
  private final com.talronex.ui.widget.CircleColorView colorView;
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  // bit 0: textColor, bit 1: initial binding
  private long dirtyFlags = -1L;

  public CircleColorBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
  }

  private CircleColorBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0);
    // initialize components
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.colorView = (com.talronex.ui.widget.CircleColorView) bindings[1];
    this.colorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted, and its value must be an Integer or null. Other ids return
    // false.
    if (3 == variableId) {
      setTextColor(
          (java.lang.Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setTextColor(@Nullable final java.lang.Integer textColor) {
    this.mTextColor = textColor;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing in one locked step means a color set during the pass marks a new bit
      // and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Integer textColorValue = this.mTextColor;

    // Either bit triggers the call, and with no bit set the view keeps its current color.
    if ((dirtyFlags & 0x3L) != 0) {

        com.talronex.binding.CircleColorBindings.bindColor(this.colorView, textColorValue);
    }
  }
}
