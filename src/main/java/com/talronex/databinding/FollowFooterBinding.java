/*
 * Gives typed access to the view_footer_dynamic_follow layout: its icon ImageView plus a
 * HomeFollowViewModel and a HomeFollowFragment variable for the layout's expressions. Inflation
 * passes that layout id to ViewDataBinding.inflateInternal, and binding an existing view passes it
 * to ViewDataBinding.bind. Overloads lacking a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Each variable has its own abstract
 * setter and a getter that only returns the stored field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.viewmodel.main.home.HomeFollowViewModel;

public abstract class FollowFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  /**
   * Read by getViewModel. Assigning it directly skips setViewModel, so only the setter's handling
   * applies a new value.
   */
  @Bindable
  public HomeFollowViewModel mViewModel;
  @Bindable
  public HomeFollowFragment mFragment;

  public FollowFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields. The icon reference is final and is never replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static FollowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowFooterBinding>inflateInternal(inflater, R.layout.view_footer_dynamic_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowFooterBinding>inflateInternal(inflater, R.layout.view_footer_dynamic_follow, null, false, component);
  }

  public static FollowFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from view_footer_dynamic_follow, casting the ViewDataBinding
    // result to this type.
    return (FollowFooterBinding)bind(component, view, R.layout.view_footer_dynamic_follow);
  }

  @Nullable
  public HomeFollowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeFollowViewModel viewModel);

  @Nullable
  public HomeFollowFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract, so how a new fragment is stored and pushed into the layout is left to the concrete
   * binding. getFragment reads only mFragment.
   */
  public abstract void setFragment(@Nullable HomeFollowFragment fragment);
}
