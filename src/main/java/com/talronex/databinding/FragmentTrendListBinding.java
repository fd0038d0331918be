/*
 * Binds the trend list fragment layout R.layout.fragment_trend_list, holding a ListView from
 * com.vector.view.scrollable and a divider View. It also has two bindable variables:
 * mTrendListViewModel, typed as DynamicSortViewModel, and the TrendListFragment. Each is assigned
 * through an abstract setter and read by a plain getter. Instances come from the static inflate
 * overloads or from bind over an existing root.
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
import com.talronex.ui.page.dynamic.TrendListFragment;
import com.talronex.viewmodel.dynamic.DynamicSortViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentTrendListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final View divider;

  /**
   * The field is typed DynamicSortViewModel, so setTrendListViewModel and getTrendListViewModel
   * take and return that type. It is null until assigned.
   */
  @Bindable
  public DynamicSortViewModel mTrendListViewModel;

  @Bindable
  public TrendListFragment mTrendListFragment;

  /**
   * Arguments are stored by position, listView first and then divider, after ViewDataBinding
   * receives the component, root and _localFieldCount.
   */
  public FragmentTrendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.divider = divider;
  }

  public abstract void setTrendListViewModel(@Nullable DynamicSortViewModel trendListViewModel);

  @Nullable
  public DynamicSortViewModel getTrendListViewModel() {
    return mTrendListViewModel;
  }

  public abstract void setTrendListFragment(@Nullable TrendListFragment trendListFragment);

  @Nullable
  public TrendListFragment getTrendListFragment() {
    return mTrendListFragment;
  }

  @NonNull
  public static FragmentTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is added here; the caller's root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendListBinding>inflateInternal(inflater, R.layout.fragment_trend_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendListBinding>inflateInternal(inflater, R.layout.fragment_trend_list, null, false, component);
  }

  public static FragmentTrendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendListBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil throws IllegalArgumentException when the view is not a root of this layout.
    return (FragmentTrendListBinding)bind(component, view, R.layout.fragment_trend_list);
  }
}
