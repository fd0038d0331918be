/*
 * Binds the dialog_list layout to a single ListDialog variable and exposes no view fields.
 * Instances come from the inflate overloads or from bind on an existing root, and every path gives
 * ViewDataBinding the dialog_list id.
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
import com.talronex.ui.dialog.ListDialog;

public abstract class DialogListBinding extends ViewDataBinding {
  /**
   * Null until setDialog stores a dialog.
   */
  @Bindable
  public ListDialog dialog;

  /**
   * No views are stored, so construction only forwards its three arguments to ViewDataBinding.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The method is abstract, so the concrete subclass handles storing the dialog. Null is allowed.
   */
  public abstract void setDialog(@Nullable ListDialog dialog);

  @Nullable
  public ListDialog getDialog() {
    return dialog;
  }

  /**
   * Ends in inflateInternal with no parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the given component, which may be null, instead of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not a DialogListBinding.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
