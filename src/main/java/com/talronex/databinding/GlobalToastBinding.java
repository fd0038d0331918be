/*
 * Declares the binding type for the global toast layout: one text view and the activity variable.
 * The inflate overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind for
 * that layout. The forms without a component use the default one and route through the deprecated
 * overloads that take it. The subclass implements setActivity and fills the views.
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
import android.widget.TextView;
import com.talronex.base.ui.activity.GlobalToastActivity;

/**
 * The views and variable are public, but changes to mActivity reach the views only through
 * setActivity.
 */
public abstract class GlobalToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * A direct assignment sets no dirty bit, so the toast's text and click stay as they were until
   * setActivity or invalidateAll runs.
   */
  @Bindable
  public GlobalToastActivity mActivity;

  /**
   * The text view comes in from the subclass's mapped array at slot 1.
   */
  public GlobalToastBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setActivity(@Nullable GlobalToastActivity activity);

  @Nullable
  public GlobalToastActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static GlobalToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default one is used through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed, unlike in bind.
    return ViewDataBinding.<GlobalToastBinding>inflateInternal(inflater, R.layout.global_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GlobalToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GlobalToastBinding>inflateInternal(inflater, R.layout.global_toast, null, false, component);
  }

  public static GlobalToastBinding bind(@NonNull View view) {
    // Routes through the component overload, so both bind paths end in the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast fails.
    return (GlobalToastBinding) ViewDataBinding.bind(component, view, R.layout.global_toast);
  }
}
