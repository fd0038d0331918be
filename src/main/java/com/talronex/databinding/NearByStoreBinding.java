/*
 * Binds the activity_nearby_store layout to a NearByStoreActivity variable; the layout's only
 * named view is a FragmentContainerView. Instances come from inflate or bind, which both route to
 * ViewDataBinding with this layout id. The short overloads supply the default binding component.
 * fragmentContainer is set once in the constructor, and the activity is set through the abstract
 * setActivity and read through getActivity.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.main.trend.NearByStoreActivity;

public abstract class NearByStoreBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  public NearByStoreActivity mActivity;

  /**
   * Forwards the base arguments and keeps the fragment container. The same container object stays
   * in the final field for the binding's lifetime.
   */
  public NearByStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static NearByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default component, so the result matches the four-argument overload called with
   * that component.
   */
  @NonNull
  public static NearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_store, null, false, component);
  }

  public static NearByStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearByStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (NearByStoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_nearby_store);
  }

  @Nullable
  public NearByStoreActivity getActivity() {
    // Null until an activity has been assigned to this binding.
    return mActivity;
  }

  public abstract void setActivity(@Nullable NearByStoreActivity activity);
}
