/*
 * Ties the activity_address layout to two bindable variables, an OrderAddressViewModel and the
 * AddressActivity that owns the screen. Callers create an instance with an inflate overload, or
 * wrap a root that is already inflated with bind, then pass both variables in through the setters.
 * Each overload without a component argument forwards to one that takes a component, using
 * DataBindingUtil's default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.AddressActivity;
import com.talronex.viewmodel.order.OrderAddressViewModel;

public abstract class AddressActivityBinding extends ViewDataBinding {
  @Bindable
  public OrderAddressViewModel viewModel;

  @Bindable
  public AddressActivity activity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields in the layout it must track;
   * it is passed through unchanged.
   */
  public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderAddressViewModel viewModel);

  public abstract void setActivity(@Nullable AddressActivity activity);

  @Nullable
  public OrderAddressViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public AddressActivity getActivity() {
    return activity;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built with no parent, so no parent
    // layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with it false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressActivityBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressActivityBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static AddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_address layout; the cast narrows the base binding
    // type to this class.
    return (AddressActivityBinding)bind(component, view, R.layout.activity_address);
  }
}
