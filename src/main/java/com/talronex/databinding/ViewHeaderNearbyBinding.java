/*
 * Declares the typed binding for the view_header_nearby layout. It exposes a list view and a
 * linear container as final fields and keeps a view model and a fragment as bindable variables. A
 * subclass implements the two setters, and the getters return the fields. The inflate and bind
 * overloads resolve the layout to this binding, and those without a component argument use the
 * default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.talronex.viewmodel.main.home.HomeNearbyViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ViewHeaderNearbyBinding extends ViewDataBinding {
  @Bindable
  public HomeNearbyViewModel mViewModel;

  @Bindable
  public HomeNearbyFragment mFragment;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout container;

  /**
   * The list comes before the container in this constructor's parameters.
   */
  public ViewHeaderNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.container = container;
  }

  /**
   * Abstract so the concrete binding decides how a new view model marks itself dirty and rebinds.
   */
  public abstract void setViewModel(@Nullable HomeNearbyViewModel viewModel);

  public abstract void setFragment(@Nullable HomeNearbyFragment fragment);

  @Nullable
  public HomeNearbyViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeNearbyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ViewHeaderNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; otherwise root may only supply
    // layout parameters or be null.
    return ViewDataBinding.<ViewHeaderNearbyBinding>inflateInternal(inflater, R.layout.view_header_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeaderNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderNearbyBinding>inflateInternal(inflater, R.layout.view_header_nearby, null, false, component);
  }

  public static ViewHeaderNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_header_nearby.
    return (ViewHeaderNearbyBinding)ViewDataBinding.bind(component, view, R.layout.view_header_nearby);
  }
}
