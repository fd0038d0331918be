/*
 * Connects the dialog_delete layout to a DeleteDialog variable and holds no named view references.
 * An inflate overload builds the views, or bind wraps views already inflated from that layout.
 * Each path ends in a ViewDataBinding call with the dialog_delete id. The dialog variable is
 * stored in mDialog, read by getDialog and replaced through the abstract setDialog.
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
import com.talronex.ui.dialog.DeleteDialog;

public abstract class DeleteDialogBinding extends ViewDataBinding {
  @Bindable
  public DeleteDialog mDialog;

  public DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with a null parent and attachToRoot false, so the caller
   * must add the returned root view to a container itself.
   */
  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete);
  }

  @Nullable
  public DeleteDialog getDialog() {
    // Null until a dialog is assigned; check before calling into it.
    return mDialog;
  }

  public abstract void setDialog(@Nullable DeleteDialog dialog);
}
