/*
 * Binds the dialog_share layout, exposing a title text, a link text and four linear layouts along
 * with a bindable ShareDialog. The layout is inflated through the inflate overloads or bound from
 * an existing root with bind. Any overload called without a binding component supplies
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated one that receives it. The
 * dialog is set through the abstract setDialog and read back through getDialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.ShareDialog;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @Bindable
  public ShareDialog mDialog;

  /**
   * The view arguments alternate between types (text, two layouts, text, two layouts), so swapping
   * two LinearLayout arguments still compiles but assigns the wrong views.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout firstLayout, LinearLayout secondLayout, TextView linkText,
      LinearLayout thirdLayout, LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.linkText = linkText;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  public abstract void setDialog(@Nullable ShareDialog dialog);

  @Nullable
  public ShareDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogShareBinding)ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for dialog_share from the given view; pass the root produced by
    // inflating that layout.
    return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
  }
}
