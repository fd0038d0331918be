/*
 * Binds a BusinessInfo to a single label. setBusinessInfo stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings writes its name into the TextView, or null when no info is set. The
 * handler is only stored: it sets no dirty bit and executeBindings never reads it.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.ui.page.user.BusinessInfoAdapter;

public class BusinessInfoBinding2 extends BusinessTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public BusinessInfoBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: 0 is the FrameLayout root and 1 is the name label; the parent takes no
    // views and no observable fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BusinessInfoBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // Bit 0x4 has no variable behind it but is matched by the 0x5 mask, so the first pass writes
      // the label even before any info is set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 must match the notifyPropertyChanged call in setBusinessInfo; id 2 reaches setHandler.
    if (12 == variableId) {
      setBusinessInfo((BusinessInfo) variable);
    }
    else if (2 == variableId) {
      setHandler((BusinessInfoAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBusinessInfo(@Nullable BusinessInfo BusinessInfo) {
    this.businessInfo = BusinessInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable BusinessInfoAdapter Listener) {
    // Stored only: unlike setBusinessInfo, this neither marks a bit nor requests a rebind.
    this.handler = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a concurrent setter's bit survives into the next
      // pass.
      mDirtyFlags = 0;
    }
    BusinessInfo businessInfo = this.businessInfo;
    java.lang.String businessInfoName = null;

    if ((dirtyFlags & 0x5L) != 0) {

      if (businessInfo != null) {
        // read businessInfo.name
        businessInfoName = businessInfo.getName();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null businessInfo leaves the name null, which clears the label's text.
      TextViewBindingAdapter.setText(this.mboundView1, businessInfoName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): businessInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
