/*
 * Exposes the title and EditText of the dialog_text_sticker layout as final fields and carries one
 * bindable TextStickerDialog variable. Callers get an instance from inflate or bind, then supply
 * the dialog through setDialog. After that, getDialog returns it.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.TextStickerDialog;

public abstract class DialogTextStickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until set. The getter reads it without any check.
   */
  @Bindable
  public TextStickerDialog mDialog;

  /**
   * The title comes before editText. Their types differ, so a swapped call does not compile.
   */
  public DialogTextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.editText = editText;
  }

  public abstract void setDialog(@Nullable TextStickerDialog dialog);

  @Nullable
  public TextStickerDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root. If it is false, a non-null root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTextStickerBinding>inflateInternal(inflater, R.layout.dialog_text_sticker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTextStickerBinding>inflateInternal(inflater, R.layout.dialog_text_sticker, null, false, component);
  }

  public static DialogTextStickerBinding bind(@NonNull View view) {
    // Delegates using the default component. Unlike the inflate overloads, the result is not
    // marked NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTextStickerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_text_sticker);
  }
}
