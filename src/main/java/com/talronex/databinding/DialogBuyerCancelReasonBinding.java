/*
 * Binds the buyer cancel reason dialog layout to its dialog object, which is the only bound
 * variable; no views are exposed as fields. Instances come from inflate, which builds the tree
 * from the dialog layout, or bind, which wraps an existing tree. All paths reach base-class calls
 * keyed by that layout id, and the dialog is then set through a setter that a concrete subclass
 * implements.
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
import com.talronex.ui.dialog.BuyerCancelReasonDialog;

public abstract class DialogBuyerCancelReasonBinding extends ViewDataBinding {
  /**
   * Use setDialog. A direct write to this field runs no code and refreshes nothing.
   */
  @Bindable
  public BuyerCancelReasonDialog dialog;

  /**
   * Takes only the base arguments because the layout exposes no named views. The local field count
   * sizes the base class's observed-field table.
   */
  public DialogBuyerCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass; getDialog returns what this stored.
   */
  public abstract void setDialog(@Nullable BuyerCancelReasonDialog dialog);

  @Nullable
  public BuyerCancelReasonDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogBuyerCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent, so the root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBuyerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buyer_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBuyerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buyer_cancel_reason, null, false, component);
  }

  public static DialogBuyerCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyerCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the cancel reason layout. The cast depends on the
    // lookup keyed by that id.
    return (DialogBuyerCancelReasonBinding)bind(component, view, R.layout.dialog_buyer_cancel_reason);
  }
}
