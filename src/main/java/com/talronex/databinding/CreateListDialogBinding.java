/*
 * Wraps the dialog_create_list layout. It keeps three of its views, an EditText input, an
 * ImageView clear button and a TextView confirm button, and has one bindable CreateListDialog
 * variable. The view fields are fixed in the constructor. The dialog is supplied later through
 * setDialog and read through getDialog, which is null until then. The static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or bind an existing view. With no
 * component argument they use DataBindingUtil.getDefaultComponent().
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.CreateListDialog;

public abstract class CreateListDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView confirmButton;

  @Bindable
  public CreateListDialog mDialog;

  /**
   * Views are stored exactly as passed, in parameter order, after the root and local field count
   * go to ViewDataBinding.
   */
  public CreateListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView clearButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Abstract, so a subclass supplies the body. Writing mDialog directly bypasses it.
   */
  public abstract void setDialog(@Nullable CreateListDialog dialog);

  @Nullable
  public CreateListDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static CreateListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root's layout_ attributes are not applied
    // at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing true for attachToParent adds the root to a non-null parent. The binding is returned
    // either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CreateListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_list, null, false, component);
  }

  public static CreateListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_create_list layout, since this id decides which
    // binding is built and then cast.
    return (CreateListDialogBinding)bind(component, view, R.layout.dialog_create_list);
  }
}
