/*
 * Typed binding for the item_shipping_group layout. It exposes an EditText, a RecyclerView and two
 * TextViews, plus four bindable variables: a ShippingData, an Integer position, an
 * EditShippingViewModel and a ShippingGroupAdapter. Each variable has an abstract setter and a
 * getter over its own field, so a caller sets them one by one after inflating or binding.
 * Inflation and binding go through ViewDataBinding with the item_shipping_group id, and the short
 * overloads use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.adapter.ShippingGroupAdapter;
import com.talronex.model.ShippingData;
import com.talronex.viewmodel.user.edit.EditShippingViewModel;

public abstract class ShippingGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final RecyclerView shippingList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Returned by getShippingData. The abstract setShippingData must store its argument here.
   */
  @Bindable
  public ShippingData mShippingData;

  /**
   * Boxed Integer, so it can be null. getPosition returns null before setPosition is called, and
   * unboxing that result into an int would throw NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Like the other variables, this is null until its abstract setter assigns it. No other member
   * of this class writes it.
   */
  @Bindable
  public EditShippingViewModel mViewModel;

  @Bindable
  public ShippingGroupAdapter mAdapter;

  /**
   * titleText and footerText share the type TextView, so only their order here decides which field
   * holds which view.
   */
  public ShippingGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkInput, RecyclerView shippingList, TextView titleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkInput = remarkInput;
    this.shippingList = shippingList;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  public abstract void setShippingData(@Nullable ShippingData shippingData);

  @Nullable
  public ShippingData getShippingData() {
    return mShippingData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable EditShippingViewModel viewModel);

  @Nullable
  public EditShippingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ShippingGroupAdapter adapter);

  @Nullable
  public ShippingGroupAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ShippingGroupItemBinding inflateShippingGroup(@NonNull LayoutInflater inflater) {
    // Passes the default component and no parent, giving a detached root.
    return inflateShippingGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShippingGroupItemBinding inflateShippingGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the item through its layout parameters. With true,
    // the item is also added to root.
    return inflateShippingGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingGroupItemBinding inflateShippingGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShippingGroupItemBinding inflateShippingGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a root view with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_group, null, false, component);
  }

  public static ShippingGroupItemBinding bindShippingGroup(@NonNull View view) {
    return bindShippingGroup(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingGroupItemBinding bindShippingGroup(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_shipping_group.
    return (ShippingGroupItemBinding)ViewDataBinding.bind(component, view, R.layout.item_shipping_group);
  }
}
