/*
 * Binds the seller order list layout, holding its scrollable ListView as a final field plus two
 * bindable variables: a SellerOrderViewModel and the owning SellerOrderListFragment. Both setters
 * are abstract and supplied by a concrete subclass, while the getters return the public fields,
 * which are null until a value is stored. Every inflate overload passes
 * R.layout.fragment_seller_order_list to inflateInternal, and the shorter ones use
 * DataBindingUtil's default component. bind wraps an existing view of that layout.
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
import com.talronex.ui.page.order.SellerOrderListFragment;
import com.talronex.viewmodel.order.SellerOrderViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSellerOrderListBinding extends ViewDataBinding {
  /**
   * This is the com.vector.view.scrollable ListView, not android.widget.ListView; the two only
   * share a simple name.
   */
  @NonNull
  public final ListView orderList;

  @Bindable
  public SellerOrderViewModel mViewModel;

  /**
   * Independent of mViewModel, so expressions that read the fragment see null until setFragment
   * runs, even if the view model is already set.
   */
  @Bindable
  public SellerOrderListFragment mFragment;

  /**
   * The single list view is stored once in a final field, and the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public FragmentSellerOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
  }

  public abstract void setViewModel(@Nullable SellerOrderViewModel viewModel);

  @Nullable
  public SellerOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SellerOrderListFragment fragment);

  @Nullable
  public SellerOrderListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: root is null and attachToRoot is false, so the returned root is added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<FragmentSellerOrderListBinding>inflateInternal(inflater, R.layout.fragment_seller_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerOrderListBinding>inflateInternal(inflater, R.layout.fragment_seller_order_list, null, false, component);
  }

  public static FragmentSellerOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_seller_order_list, the layout
    // id given here.
    return (FragmentSellerOrderListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_seller_order_list);
  }
}
