/*
 * Holds the icon, title, message, confirm and cancel views of the dialog_permission_request_layout
 * layout, together with a bindable PermissionDescDialog variable. Inflating or binding finds those
 * views and passes them to the constructor, which stores each one in a final field. The dialog is
 * set through the abstract setter so the layout can reach it, and getDialog reads the stored field
 * back.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.PermissionDescDialog;

public abstract class PermissionRequestDialogBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set only in the constructor, so each keeps pointing at the
   * same view while the binding lives.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * confirmText and cancelText are separate TextViews, so each can get its own click listener or
   * text.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @Bindable
  public PermissionDescDialog dialog;

  /**
   * Four arguments are TextViews, so swapping two of them would still compile but would wire the
   * wrong view; keep this order in line with the field assignments.
   */
  public PermissionRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView messageText,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  public abstract void setDialog(@Nullable PermissionDescDialog dialog);

  @Nullable
  public PermissionDescDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the newly inflated view, whether or not it was added to root.
    return ViewDataBinding.<PermissionRequestDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_request_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionRequestDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_request_layout, null, false, component);
  }

  public static PermissionRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_permission_request_layout layout; the cast narrows the
    // result.
    return (PermissionRequestDialogBinding)bind(component, view, R.layout.dialog_permission_request_layout);
  }
}
