/*
 * Wraps the dialog_back_good_reason layout with one bindable variable, a BackGoodReasonDialog, and
 * holds no direct references to its views. Code reaches those views only through getRoot() or
 * through layout expressions. The dialog is passed in with setDialog after inflation and read back
 * with getDialog, which is null until set. Inflation and binding go through ViewDataBinding, using
 * the default component unless one is given.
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
import com.talronex.ui.dialog.BackGoodReasonDialog;

public abstract class BackGoodReasonDialogBinding extends ViewDataBinding {
  @Bindable
  public BackGoodReasonDialog mDialog;

  /**
   * With no kept views, only the root and the local field count reach ViewDataBinding.
   */
  public BackGoodReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a subclass supplies the body. Callers use it instead of writing mDialog so that
   * body runs.
   */
  public abstract void setDialog(@Nullable BackGoodReasonDialog dialog);

  @Nullable
  public BackGoodReasonDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BackGoodReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes become layout params only when the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackGoodReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackGoodReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_back_good_reason, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BackGoodReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_back_good_reason, null, false, component);
  }

  public static BackGoodReasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackGoodReasonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_back_good_reason layout, since that
    // layout id chooses the binding built.
    return (BackGoodReasonDialogBinding)bind(component, view, R.layout.dialog_back_good_reason);
  }
}
