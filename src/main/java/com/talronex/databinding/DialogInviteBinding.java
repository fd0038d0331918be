/*
 * Connects the invite dialog layout to Java, keeping final references to its confirm text, image,
 * input field and invite label, and one bindable InviteDialog variable. The constructor receives
 * the views, and setDialog is left to a concrete subclass. getDialog returns the stored field,
 * which is null until set. Every inflate and bind overload resolves to R.layout.dialog_invite, and
 * the shorter overloads fill in DataBindingUtil's default component.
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
import com.talronex.ui.dialog.InviteDialog;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final EditText inviteInput;

  @NonNull
  public final TextView inviteText;

  /**
   * Null until a dialog is stored. Because the field is public, it can be assigned directly as
   * well as through setDialog.
   */
  @Bindable
  public InviteDialog mDialog;

  /**
   * The views after _localFieldCount must come in this order. Swapping two of the same type, such
   * as confirmText and inviteText, compiles but shows text in the wrong place.
   */
  public DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, ImageView inviteImage, EditText inviteInput, TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.inviteImage = inviteImage;
    this.inviteInput = inviteInput;
    this.inviteText = inviteText;
  }

  public abstract void setDialog(@Nullable InviteDialog dialog);

  @Nullable
  public InviteDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in inflateInternal with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: root supplies layout parameters and, when
    // attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view; the result is
    // then cast to this type.
    return (DialogInviteBinding) ViewDataBinding.bind(component, view, R.layout.dialog_invite);
  }
}
