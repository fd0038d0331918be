/*
 * Binds the activity_order_list layout, exposing a SlideIndicatorView and a ViewPager as view
 * fields and an OrderListViewModel and an OrderListActivity as bindable variables. Static
 * factories inflate or bind the layout through ViewDataBinding; the concrete subclass they return
 * fills the view fields and implements the two setters.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.order.OrderListActivity;
import com.talronex.viewmodel.order.OrderListViewModel;
import com.vector.view.pager.ViewPager;

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final SlideIndicatorView indicatorView;

  /**
   * The ViewPager type imported in this file, not the AndroidX one, so its API is whatever that
   * class defines.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as is by getViewModel, so it reads null until setViewModel or a direct write.
   */
  @Bindable
  public OrderListViewModel mViewModel;

  @Bindable
  public OrderListActivity mActivity;

  /**
   * Stores the two views once; _localFieldCount sizes the observed-field table in ViewDataBinding.
   */
  public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideIndicatorView indicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OrderListActivity getActivity() {
    return mActivity;
  }

  /**
   * Both setters are abstract; any side effect of a set lives in the subclass.
   */
  public abstract void setActivity(@Nullable OrderListActivity activity);

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  /**
   * No parent and attachToRoot false, with the default component.
   */
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass activity_order_list and the given component directly to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  /**
   * Reuses a binding already attached to the view; the cast in the next overload fails if it is of
   * another class.
   */
  public static OrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
