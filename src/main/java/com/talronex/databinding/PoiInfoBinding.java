/*
 * Shows a PoiInfo's name and address in two text views inside a LinearLayout row. setPoiInfo
 * stores the value, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags under the lock and, when either bit is set, reads both fields and
 * writes them. The superclass receives no views, so this class holds the root and both text views
 * itself.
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

import com.talronex.ui.page.mapview.PoiInfo;

public class PoiInfoBinding extends ItemRelateAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Null because all three views are located by tag into a 3-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameView;

  @NonNull
  private final TextView addressView;

  /**
   * All-ones until the constructor's invalidateAll narrows it to bit 2.
   */
  private long dirtyFlags = -1;

  public PoiInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setPoiInfo(@Nullable PoiInfo poiInfo) {
    this.mPoiInfo = poiInfo;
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
    java.lang.String poiInfoAddress = null;
    com.talronex.ui.page.mapview.PoiInfo poiInfo = this.mPoiInfo;
    java.lang.String poiInfoName = null;

    // A null poiInfo leaves both strings null, so text from a previous value is cleared rather
    // than kept.
    if ((dirtyFlags & 0x3l) != 0) {

        if (poiInfo != null) {
            // read poiInfo.address
            poiInfoAddress = poiInfo.getAddress();
            // read poiInfo.name
            poiInfoName = poiInfo.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3l) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, poiInfoName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, poiInfoAddress);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 is accepted; any other returns false.
    if (12 == variableId) {
      this.setPoiInfo((com.talronex.ui.page.mapview.PoiInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private PoiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root, slot 1 the name view and slot 2 the address view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[1];
    this.nameView.setTag(null);
    this.addressView = (android.widget.TextView) bindings[2];
    this.addressView.setTag(null);
    this.setRootTag(root);
    // Schedules the first full bind after all views are assigned.
    invalidateAll();
  }


}
