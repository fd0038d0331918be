/*
 * Backs the view_filter_bar_user_shop layout: a filter bar with two FilterInfoBtn controls, a
 * RarityFilterBtn, a LineNumIndicatorView and a LinearLayout container. It carries a
 * SellerDetailViewModel and a SellerDetailActivity as bindable values. The constructor fixes all
 * five view references once. Every static factory reaches ViewDataBinding, either inflating
 * R.layout.view_filter_bar_user_shop or binding to a view already inflated from it. Either
 * bindable value can be set without the other, and both start out unset.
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
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.user.SellerDetailViewModel;

public abstract class ViewFilterBarUserShopBinding extends ViewDataBinding {
  /**
   * leftFilter and rightFilter have the same type, so only their position in the constructor tells
   * them apart.
   */
  @NonNull
  public final FilterInfoBtn leftFilter;

  @NonNull
  public final FilterInfoBtn rightFilter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LineNumIndicatorView indicator;

  @NonNull
  public final RarityFilterBtn rarityFilter;

  /**
   * Holds the seller view model. It is read through getViewModel and changed through the abstract
   * setViewModel.
   */
  @Bindable
  public SellerDetailViewModel mViewModel;

  @Bindable
  public SellerDetailActivity mActivity;

  /**
   * Argument order must match the parameter list. Swapping the two FilterInfoBtn arguments would
   * compile and silently exchange left and right.
   */
  public ViewFilterBarUserShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterInfoBtn leftFilter, FilterInfoBtn rightFilter, LinearLayout filterContainer,
      LineNumIndicatorView indicator, RarityFilterBtn rarityFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFilter = leftFilter;
    this.rightFilter = rightFilter;
    this.filterContainer = filterContainer;
    this.indicator = indicator;
    this.rarityFilter = rarityFilter;
  }

  @NonNull
  public static ViewFilterBarUserShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, giving a
    // detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterBarUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and it may be null.
    return ViewDataBinding.<ViewFilterBarUserShopBinding>inflateInternal(inflater, R.layout.view_filter_bar_user_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterBarUserShopBinding>inflateInternal(inflater, R.layout.view_filter_bar_user_shop, null, false, component);
  }

  public static ViewFilterBarUserShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBarUserShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view should be the root of
    // view_filter_bar_user_shop.
    return (ViewFilterBarUserShopBinding)ViewDataBinding.bind(component, view, R.layout.view_filter_bar_user_shop);
  }

  @Nullable
  public SellerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SellerDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SellerDetailViewModel viewModel);

  /**
   * Abstract. A null argument is allowed by the annotation and clears the activity reference.
   */
  public abstract void setActivity(@Nullable SellerDetailActivity activity);
}
