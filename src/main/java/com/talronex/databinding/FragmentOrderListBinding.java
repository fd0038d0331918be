/*
 * Gives typed access to the single list view of the fragment_order_list layout, and holds an
 * OrderListViewModel and the OrderListFragment as bindable variables. The list view is
 * com.vector.view.scrollable.ListView. An instance comes from an inflate overload, for a new tree,
 * or from bind, for an existing one. Each short overload supplies DataBindingUtil's default
 * component and delegates to the form that names R.layout.fragment_order_list.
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
import com.talronex.ui.page.order.OrderListFragment;
import com.talronex.viewmodel.order.OrderListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentOrderListBinding extends ViewDataBinding {

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @Bindable public OrderListViewModel mViewModel;

  @Bindable public OrderListFragment mFragment;

  /**
   * The scrollable ListView from com.vector.view, not the platform ListView.
   */
  @NonNull
  public final ListView listView;

  /**
   * Passes the component, root and field count to ViewDataBinding, then keeps the list view
   * without a null check.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract, so a concrete subclass defines how the view model reaches the list; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable OrderListFragment fragment);

  @Nullable
  public OrderListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_order_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_list);
  }
}
