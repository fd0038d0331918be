/*
 * Binds the dialog_address_only_pc layout, exposing its address selector view and one bindable
 * dialog variable. An instance comes from the inflate overloads, which inflate the layout
 * resource, or from bind, which attaches to a view already inflated from it. The overloads without
 * a binding component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it explicitly. setDialog is abstract, so a concrete subclass decides how the
 * layout reacts when the dialog is set.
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
import com.talronex.ui.dialog.AddressOnlyPCDialog;
import com.rennevik.address_selector.widget.address_selector.AddressSelectorOnlyPCView;

public abstract class DialogAddressOnlyPcBinding extends ViewDataBinding {
  @NonNull
  public final AddressSelectorOnlyPCView addressSelector;

  /**
   * This stays null until a dialog has been stored, and getDialog returns it unchanged.
   */
  @Bindable
  public AddressOnlyPCDialog mDialog;

  public DialogAddressOnlyPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSelectorOnlyPCView addressSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelector = addressSelector;
  }

  public abstract void setDialog(@Nullable AddressOnlyPCDialog dialog);

  @Nullable
  public AddressOnlyPCDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAddressOnlyPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddressOnlyPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressOnlyPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogAddressOnlyPcBinding)ViewDataBinding.<DialogAddressOnlyPcBinding>inflateInternal(inflater, R.layout.dialog_address_only_pc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogAddressOnlyPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogAddressOnlyPcBinding)ViewDataBinding.<DialogAddressOnlyPcBinding>inflateInternal(inflater, R.layout.dialog_address_only_pc, null, false, bindingComponent);
  }

  public static DialogAddressOnlyPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressOnlyPcBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on the layout id, so the view passed in should be the root inflated from
    // dialog_address_only_pc; the cast assumes that.
    return (DialogAddressOnlyPcBinding)bind(bindingComponent, view, R.layout.dialog_address_only_pc);
  }
}
