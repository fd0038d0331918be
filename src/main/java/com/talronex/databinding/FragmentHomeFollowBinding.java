/*
 * Binds the home follow fragment layout to a single ListView and two layout variables, a
 * HomeFollowViewModel and the HomeFollowFragment. Both setters are abstract and implemented by a
 * concrete subclass, and the getters simply return the public fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_home_follow. bind wraps a view already
 * inflated from that layout.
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
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.viewmodel.main.home.HomeFollowViewModel;
import com.vector.view.scrollable.ListView;

/**
 * 首页
 */
public abstract class FragmentHomeFollowBinding extends ViewDataBinding {
  /**
   * This ListView comes from com.vector.view.scrollable, not android.widget, so its API is that
   * library's.
   */
  @NonNull
  public final ListView listView;

  /**
   * Null until stored; getViewModel returns the field unchanged.
   */
  @Bindable
  public HomeFollowViewModel viewModel;

  @Bindable
  public HomeFollowFragment fragment;

  public FragmentHomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable HomeFollowViewModel viewModel);

  @Nullable
  public HomeFollowViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable HomeFollowFragment fragment);

  @Nullable
  public HomeFollowFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFollowBinding>inflateInternal(inflater, R.layout.fragment_home_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentHomeFollowBinding>inflateInternal(inflater, R.layout.fragment_home_follow, null, false, component);
  }

  public static FragmentHomeFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentHomeFollowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_follow);
  }
}
