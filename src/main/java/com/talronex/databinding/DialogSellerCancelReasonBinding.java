/*
 * Wraps the dialog_seller_cancel_reason layout. It declares no view fields, only one bindable
 * variable holding a SellerCancelReasonDialog. The static inflate and bind overloads build
 * instances from R.layout.dialog_seller_cancel_reason and default the binding component to
 * DataBindingUtil's. The dialog object is then handed in through the abstract setter and read back
 * with the getter.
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
import com.talronex.ui.dialog.SellerCancelReasonDialog;

public abstract class DialogSellerCancelReasonBinding extends ViewDataBinding {
  @Bindable
  public SellerCancelReasonDialog mSellerCancelReasonDialog;

  /**
   * Only the root and the local field count reach the base class. Views inside the layout must be
   * reached through getRoot(), since no typed fields are declared.
   */
  public DialogSellerCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. getSellerCancelReasonDialog reads the stored field back unchanged and returns null
   * before the first call.
   */
  public abstract void setSellerCancelReasonDialog(
      @Nullable SellerCancelReasonDialog sellerCancelReasonDialog);

  @Nullable
  public SellerCancelReasonDialog getSellerCancelReasonDialog() {
    return mSellerCancelReasonDialog;
  }

  @NonNull
  public static DialogSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSellerCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_seller_cancel_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSellerCancelReasonBinding>inflateInternal(inflater, R.layout.dialog_seller_cancel_reason, null, false, component);
  }

  public static DialogSellerCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The cast relies on the view's layout being
   * dialog_seller_cancel_reason.
   */
  @Deprecated
  public static DialogSellerCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSellerCancelReasonBinding)bind(component, view, R.layout.dialog_seller_cancel_reason);
  }
}
