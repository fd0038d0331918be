/*
 * Connects the wait-check dialog layout to Java. Final fields hold its cover image, two dividers,
 * root ConstraintLayout, button bar, reason input and a set of text views for labels, buttons and
 * item details. The only bindable variable is mDialog, a WaitCheckDialog whose setter is abstract
 * and supplied by a concrete subclass; getDialog returns the field as stored. Static inflate
 * overloads pass the dialog_wait_check layout id to ViewDataBinding.inflateInternal, and bind
 * attaches a binding to a view already inflated from that layout.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.WaitCheckDialog;
import com.vector.network.image.NImageView;

public abstract class DialogWaitCheckBinding extends ViewDataBinding {
  @NonNull
  public final NImageView coverImage;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available through the divider fields.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The cancel and confirm controls are TextViews, so clicks are handled through ordinary View
   * click listeners rather than a button type.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  /**
   * Read by layout expressions and null until a dialog is stored, so any expression using it sees
   * null before setDialog runs.
   */
  @Bindable
  public WaitCheckDialog mDialog;

  /**
   * All seventeen view arguments are assigned in order to final fields. Eleven of them are
   * TextViews, and a swap among those still compiles but puts text or click handling on the wrong
   * view.
   */
  public DialogWaitCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView coverImage, View divider1, View divider2, ConstraintLayout dialogRoot,
      LinearLayout buttonBar, EditText reasonInput, TextView titleText, TextView messageText,
      TextView cancelButton, TextView confirmButton, TextView statusText, TextView countText,
      TextView timeText, TextView hintText, TextView nameText, TextView priceText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dialogRoot = dialogRoot;
    this.buttonBar = buttonBar;
    this.reasonInput = reasonInput;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.statusText = statusText;
    this.countText = countText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.remarkText = remarkText;
  }

  public abstract void setDialog(@Nullable WaitCheckDialog dialog);

  @Nullable
  public WaitCheckDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWaitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload, so the returned root has no parent
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitCheckBinding>inflateInternal(inflater, com.talronex.R.layout.dialog_wait_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWaitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaitCheckBinding>inflateInternal(inflater, com.talronex.R.layout.dialog_wait_check, null, false, component);
  }

  public static DialogWaitCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_wait_check, the layout id given
    // here.
    return (DialogWaitCheckBinding) ViewDataBinding.bind(component, view, com.talronex.R.layout.dialog_wait_check);
  }
}
