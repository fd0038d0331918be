/*
 * Binds item_shipping_group_child to a ProvinceData, its Integer position and a
 * ShippingChildAdapter, and exposes an EditText and the TextView titleText. The constructor fixes
 * the views. Data arrives through the abstract setters into @Bindable fields, and the getters
 * return those fields unchanged. All inflate and bind overloads resolve to
 * item_shipping_group_child.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ShippingChildAdapter;
import com.talronex.model.ProvinceData;

public abstract class ShippingGroupChildBinding extends ViewDataBinding {
  /**
   * Nothing in this class reads the contents of editText, so callers that need the typed text get
   * it from this field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ProvinceData mProvinceData;

  @Bindable
  public Integer mIndex;

  /**
   * Holds the last adapter passed to setShippingAdapter, and getShippingAdapter returns null until
   * then.
   */
  @Bindable
  public ShippingChildAdapter mShippingAdapter;

  public ShippingGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleText = titleText;
  }

  public abstract void setProvinceData(@Nullable ProvinceData provinceData);

  @Nullable
  public ProvinceData getProvinceData() {
    return mProvinceData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setShippingAdapter(@Nullable ShippingChildAdapter shippingAdapter);

  @Nullable
  public ShippingChildAdapter getShippingAdapter() {
    return mShippingAdapter;
  }

  @NonNull
  public static ShippingGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShippingGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given and attachToRoot is false, the root only supplies layout params for the
    // inflated view and does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingGroupChildBinding>inflateInternal(inflater, R.layout.item_shipping_group_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShippingGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingGroupChildBinding>inflateInternal(inflater, R.layout.item_shipping_group_child, null, false, component);
  }

  public static ShippingGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingGroupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_shipping_group_child layout for this cast to
    // succeed.
    return (ShippingGroupChildBinding)bind(component, view, R.layout.item_shipping_group_child);
  }
}
