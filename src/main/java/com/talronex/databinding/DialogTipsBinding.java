/*
 * Binds the tips dialog layout to two TextViews, a divider View and a TipDialog variable. The
 * inflate overloads resolve R.layout.dialog_tips through ViewDataBinding.inflateInternal, and bind
 * wraps an existing root view. setDialog, left to a concrete subclass, supplies the dialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.TipDialog;

/**
 * 提示信息弹窗
 */
abstract public class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Null until a dialog is stored; getDialog returns the field as is.
   */
  @Bindable
  public TipDialog dialog;

  /**
   * textView1 and textView2 share a type, so passing them in the wrong order swaps them without
   * any error.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }

  public abstract void setDialog(@Nullable TipDialog dialog);

  @Nullable
  public TipDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view already inflated from dialog_tips.
    return (DialogTipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tips);
  }
}
