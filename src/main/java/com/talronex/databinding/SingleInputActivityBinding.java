/*
 * Wraps the activity_single_input layout with one bindable InputSingleActivity variable and keeps
 * no direct references to its views. Code reaches the views only through getRoot() or layout
 * expressions. The activity is passed in with setActivity after inflation and read back with
 * getActivity, which is null until then. Inflation and re-binding go through ViewDataBinding with
 * this layout's id.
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
import com.talronex.ui.page.user.edit.InputSingleActivity;

public abstract class SingleInputActivityBinding extends ViewDataBinding {
  @Bindable
  public InputSingleActivity mActivity;

  /**
   * With no kept views, only the root and the local field count go to ViewDataBinding.
   */
  public SingleInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a subclass supplies the body. Assigning mActivity directly skips it.
   */
  public abstract void setActivity(@Nullable InputSingleActivity activity);

  @Nullable
  public InputSingleActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SingleInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params. A true attachToParent also adds the root to it when
    // parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_input, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SingleInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_input, null, false, component);
  }

  public static SingleInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_single_input layout, since this id chooses the
    // binding that is built and cast.
    return (SingleInputActivityBinding)bind(component, view, R.layout.activity_single_input);
  }
}
