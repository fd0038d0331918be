/*
 * Binds an ExpressData onto an item layout with two text views. setExpressData stores the value,
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears
 * the flags under the object lock and then writes both texts whenever either bit appears in its
 * 0x3 mask.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.ExpressData;

public class ExpressItemBinding extends ItemExpressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();
  static {
      // dotView has no binding expression, so it is located by id into slot 3 instead of by tag.
      sViewIds.put(R.id.dotView, 3);
        }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All-ones at first, so hasPendingBindings reports true until the first pass.
   */
  private long dirtyFlags = -1;

  public ExpressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setExpressData(@Nullable ExpressData expressData) {
    this.mExpressData = expressData;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.talronex.model.ExpressData expressData = this.mExpressData;
    java.lang.String expressDataTime = null;
    java.lang.String expressDataSection = null;

    // With only one variable, every change rebinds both texts; a null expressData leaves both
    // strings null and clears the views.
    if ((dirtyFlags & 0x3l) != 0) {

        if (expressData != null) {
            // read expressData.time
            expressDataTime = expressData.getTime();
            // read expressData.section
            expressDataSection = expressData.getSection();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3l) != 0) {

        // expressName receives the time and expressStatus receives the section.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressName, expressDataTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressStatus, expressDataSection);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without touching state.
    if (12 == variableId) {
      this.setExpressData((com.talronex.model.ExpressData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ExpressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the layout root and is kept here; slots 1 to 3 are handed to the superclass
    // constructor.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.expressName.setTag(null);
    this.expressStatus.setTag(null);
    this.setRootTag(root);
    // Narrows the initial all-ones flags to the full-refresh bit and schedules the first bind.
    invalidateAll();
  }


}
