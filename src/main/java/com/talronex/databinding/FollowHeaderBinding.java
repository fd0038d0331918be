/*
 * Gives typed access to the view_header_follow layout: its title TextView plus a FollowViewModel
 * and a FollowActivity variable used by the layout's expressions. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with that
 * layout id. The one-argument and three-argument forms supply
 * DataBindingUtil.getDefaultComponent(). Getters return the stored fields, while updating them
 * goes through abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.FollowActivity;
import com.talronex.viewmodel.user.FollowViewModel;

public abstract class FollowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;
  /**
   * Both variables start null until their setters or direct assignment give them values. The
   * getters can therefore return null, as their annotations state.
   */
  @Bindable
  public FollowViewModel mViewModel;
  @Bindable
  public FollowActivity mActivity;

  public FollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header: the root is null and attachToRoot is false, with the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which is the value passed when no default component was registered
    // with DataBindingUtil.
    return ViewDataBinding.<FollowHeaderBinding>inflateInternal(inflater, R.layout.view_header_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowHeaderBinding>inflateInternal(inflater, R.layout.view_header_follow, null, false, component);
  }

  public static FollowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from view_header_follow and casts the result to this type.
    return (FollowHeaderBinding)bind(component, view, R.layout.view_header_follow);
  }

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the concrete binding decides how the activity reaches the layout. getActivity only
   * reflects mActivity.
   */
  public abstract void setActivity(@Nullable FollowActivity activity);
}
