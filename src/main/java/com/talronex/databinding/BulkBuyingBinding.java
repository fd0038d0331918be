/*
 * Binds the activity_bulk_buying layout to a BulkBuyingViewModel and a BulkBuyingActivity. It
 * holds no view references, only these two layout variables. An inflate overload creates the view
 * tree, and bind wraps a tree that is already inflated; each path ends in a ViewDataBinding helper
 * that uses the same layout id. The class is abstract, so those helpers return a concrete subclass
 * that implements the setters, and the getters only read the fields the setters fill.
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
import com.talronex.ui.page.user.BulkBuyingActivity;
import com.talronex.viewmodel.user.BulkBuyingViewModel;

public abstract class BulkBuyingBinding extends ViewDataBinding {
  @Bindable
  public BulkBuyingViewModel mViewModel;

  @Bindable
  public BulkBuyingActivity mActivity;

  /**
   * The local field count is passed unchanged to ViewDataBinding; this constructor keeps no state
   * of its own.
   */
  public BulkBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the component-only overload, so the tree is inflated without a parent and the
   * caller must attach the returned root view.
   */
  @NonNull
  public static BulkBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulkBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bulk_buying, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BulkBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bulk_buying, null, false, component);
  }

  /**
   * Pass the root view of an activity_bulk_buying tree, because the lookup behind bind is keyed to
   * that layout id.
   */
  public static BulkBuyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulkBuyingBinding)ViewDataBinding.bind(component, view, R.layout.activity_bulk_buying);
  }

  @Nullable
  public BulkBuyingViewModel getViewModel() {
    // Null until a view model has been assigned; callers must check before use.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BulkBuyingViewModel viewModel);

  @Nullable
  public BulkBuyingActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable BulkBuyingActivity activity);
}
