/*
 * Typed data-binding base for the toast_dialog layout. It holds the message TextView and the
 * bindable ToastDialog, and leaves setDialog to the concrete subclass, which applies the dialog to
 * the views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.toast_dialog. When no component is given, they pass the
 * default binding component.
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
import com.talronex.base.ui.widget.ToastDialog;

public abstract class ToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @Bindable
  public ToastDialog mDialog;

  /**
   * The concrete subclass calls this after mapping the layout's views; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  public ToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setDialog(@Nullable ToastDialog dialog);

  @Nullable
  public ToastDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastDialogBinding>inflateInternal(inflater, R.layout.toast_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastDialogBinding>inflateInternal(inflater, R.layout.toast_dialog, null, false, component);
  }

  /**
   * The result is cast to this type, so the view passed in should come from the toast_dialog
   * layout.
   */
  public static ToastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastDialogBinding) ViewDataBinding.bind(component, view, R.layout.toast_dialog);
  }
}
