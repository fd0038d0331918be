/*
 * Holds the bound ReplyMeViewModel and ReplyMeFragment for the fragment_reply_me layout. It
 * exposes no child views, so callers reach the tree through the binding's root. Inflate overloads
 * create views and binding together, and bind wraps an existing tree. The short forms fill in
 * DataBindingUtil's default component before delegating to the deprecated forms that take one
 * explicitly.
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
import com.talronex.ui.page.im.ReplyMeFragment;
import com.talronex.viewmodel.im.ReplyMeViewModel;

public abstract class FragmentReplyMeBinding extends ViewDataBinding {
  /**
   * Null until set, and the getter returns it as is, so callers must handle null.
   */
  @Bindable
  public ReplyMeViewModel mViewModel;

  @Bindable
  public ReplyMeFragment mFragment;

  /**
   * Only the component, root and local field count are needed, since the layout has no view fields
   * to store.
   */
  public FragmentReplyMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReplyMeViewModel viewModel);

  @Nullable
  public ReplyMeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ReplyMeFragment fragment);

  @Nullable
  public ReplyMeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_me, null, false, component);
  }

  public static FragmentReplyMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplyMeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reply_me);
  }
}
