/*
 * Holds the bound WantBuyDialog variable for the dialog_want_buy layout. No child views are
 * exposed, so the binding's root view is the only view handle. The inflate overloads create the
 * view tree and binding together and bind wraps an existing tree. All of them reach
 * ViewDataBinding with DataBindingUtil's default component unless one is passed.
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
import com.talronex.ui.dialog.WantBuyDialog;

public abstract class DialogWantBuyBinding extends ViewDataBinding {
  /**
   * Null until setDialog or a direct write stores a value, and getDialog returns exactly this
   * field.
   */
  @Bindable
  public WantBuyDialog mDialog;

  public DialogWantBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable WantBuyDialog dialog);

  @Nullable
  public WantBuyDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_buy, null, false, component);
  }

  public static DialogWantBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWantBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // If the call returns a binding of another type, the cast throws ClassCastException rather
    // than handing back a wrong binding.
    return (DialogWantBuyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_want_buy);
  }
}
