/*
 * Binds the fragment_search_my_storehouse layout, exposing a linear container, a
 * SlideIndicatorView, a ViewPager from com.vector.view.pager, and bindable
 * EntrepotLoadingViewModel and SearchMyStorehouseFragment variables. A caller obtains a binding by
 * inflating the layout with an inflate overload or by wrapping an inflated root with bind. It then
 * hands in the view model and fragment through the abstract setters. Each overload without a
 * binding component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so
 * every creation path ends in inflateInternal or the inherited bind with
 * R.layout.fragment_search_my_storehouse.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.entrepot.SearchMyStorehouseFragment;
import com.talronex.viewmodel.entrepot.EntrepotLoadingViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentSearchMyStorehouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SlideIndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public EntrepotLoadingViewModel mViewModel;

  @Bindable
  public SearchMyStorehouseFragment mFragment;

  /**
   * Stores the views in constructor order; the indicator and pager are only references here, and
   * nothing in this class connects them to each other.
   */
  public FragmentSearchMyStorehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, SlideIndicatorView indicator,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable EntrepotLoadingViewModel viewModel);

  @Nullable
  public EntrepotLoadingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SearchMyStorehouseFragment fragment);

  @Nullable
  public SearchMyStorehouseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchMyStorehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchMyStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMyStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSearchMyStorehouseBinding)ViewDataBinding.<FragmentSearchMyStorehouseBinding>inflateInternal(inflater, R.layout.fragment_search_my_storehouse, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMyStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller receives a detached view and must attach
    // it itself.
    return (FragmentSearchMyStorehouseBinding)ViewDataBinding.<FragmentSearchMyStorehouseBinding>inflateInternal(inflater, R.layout.fragment_search_my_storehouse, null, false, bindingComponent);
  }

  public static FragmentSearchMyStorehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMyStorehouseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSearchMyStorehouseBinding)bind(bindingComponent, view, R.layout.fragment_search_my_storehouse);
  }
}
