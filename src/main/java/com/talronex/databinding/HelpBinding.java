/*
 * Attaches the activity_help layout to a HelpActivity variable; no named views are held. inflate
 * creates the view tree and bind wraps one already inflated, each through ViewDataBinding with the
 * activity_help id. The overloads without a component argument use DataBindingUtil's default
 * component. The activity is kept in mActivity and set through the abstract setActivity.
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
import com.talronex.ui.page.user.HelpActivity;

public abstract class HelpBinding extends ViewDataBinding {
  @Bindable
  public HelpActivity mActivity;

  public HelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Goes through the component-only overload, which inflates without a parent and does not attach
   * the result.
   */
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Uses the default component; call it on the root view of an activity_help layout, since the
   * lookup uses that layout id.
   */
  public static HelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_help);
  }

  @Nullable
  public HelpActivity getActivity() {
    // Null until an activity has been assigned to this binding.
    return mActivity;
  }

  public abstract void setActivity(@Nullable HelpActivity activity);
}
