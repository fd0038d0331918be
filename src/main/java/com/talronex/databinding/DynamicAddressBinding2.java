/*
 * Fills two TextViews from a DynamicAddress: its detail goes to addressText and its name to
 * phoneText. Only setDynamicAddress sets a bit in dirtyFlags and requests a rebind. setAdapter and
 * setCount just store their values, and executeBindings reads only dynamicAddress. The flags are
 * snapshotted and cleared under the lock at the start of each pass, so a setter call made while
 * the texts are being written schedules a new pass.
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

import com.talronex.adapter.DynamicAddressAdapter;
import com.talronex.model.DynamicAddress;

public class DynamicAddressBinding2 extends DynamicAddressBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public DynamicAddressBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    // The count 3 must cover the highest index the private constructor reads, which is 2.
    this(component, root, mapBindings(component, root, 3, includedLayouts,viewIds));
  }

  private DynamicAddressBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The views at index 2 and then index 1 go to the superclass, which holds the addressText and
    // phoneText fields used below.
    super(component, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText.setTag(null);
    this.phoneText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setAdapter(@Nullable DynamicAddressAdapter value) {
    // Stores the adapter without setting a dirty bit or requesting a rebind, so assigning it alone
    // changes nothing on screen.
    this.adapter = value;
  }

  @Override
  public void setDynamicAddress(@Nullable DynamicAddress value) {
    this.dynamicAddress = value;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer value) {
    // Like setAdapter, only stores the value; executeBindings never reads count.
    this.count = value;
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
        // Writes bit 8 rather than OR-ing it, which drops any pending bit 1; mask 9 still matches,
        // e.g. 8 & 9 = 8, so both texts are rewritten.
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 12, 17 and 2 are routed to their setters; any other id changes nothing and returns
    // false.
    if (12 == variableId) {
      setDynamicAddress((com.talronex.model.DynamicAddress) variable);
    }
    else if (17 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (2 == variableId) {
      setAdapter((com.talronex.adapter.DynamicAddressAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DynamicAddress modelLdynamicAddressDetail = dynamicAddress;
    java.lang.String modelLdynamicAddressName = null;
    java.lang.String modelLdynamicAddressDetail1 = null;

    // Mask 9 joins bit 1 from setDynamicAddress and bit 8 from invalidateAll; bits 2 and 4 are
    // never set by this class.
    if ((dirtyFlags & 9) != 0) {



        // With a null dynamicAddress both strings stay null and both TextViews are still given
        // null text.
        if (modelLdynamicAddressDetail != null) {
          // read dynamicAddress.detail
          modelLdynamicAddressDetail1 = modelLdynamicAddressDetail.getDetail();
          // read dynamicAddress.name
          modelLdynamicAddressName = modelLdynamicAddressDetail.getName();
        }
    }
    if ((dirtyFlags & 9) != 0) {

      TextViewBindingAdapter.setText(this.addressText, modelLdynamicAddressDetail1);
      TextViewBindingAdapter.setText(this.phoneText, modelLdynamicAddressName);
    }
  }
}
