/*
 * Binds the fragment_like layout to a LikeViewModel and the LikeFragment that shows it, and
 * exposes no views as fields. Callers inflate through an overload or wrap an existing root with
 * bind, then set both variables so layout expressions can use them. The getters return the fields
 * the concrete setters fill, and the component-free overloads forward using DataBindingUtil's
 * default component.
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
import com.talronex.ui.page.im.LikeFragment;
import com.talronex.viewmodel.im.LikeViewModel;

public abstract class LikeFragmentBinding extends ViewDataBinding {
  @Bindable
  public LikeViewModel viewModel;

  @Bindable
  public LikeFragment fragment;

  /**
   * With no view arguments, code reaches the layout's views only through getRoot or the bound
   * expressions.
   */
  public LikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LikeViewModel viewModel);

  public abstract void setFragment(@Nullable LikeFragment fragment);

  @Nullable
  public LikeViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public LikeFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this call goes to inflate(inflater, component) and then inflateInternal with a null
    // root and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with it false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeFragmentBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LikeFragmentBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
  }

  public static LikeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_like layout; the cast narrows the base binding to
    // this class.
    return (LikeFragmentBinding)bind(component, view, R.layout.fragment_like);
  }
}
