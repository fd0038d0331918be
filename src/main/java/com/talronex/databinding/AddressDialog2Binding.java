/*
 * Ties the dialog_address2 layout to an AddressDialog2 for data binding. The static inflate
 * factories build the view tree, and bind wraps a tree already built from this layout. The
 * constructor keeps a typed reference to the address selector view, and setDialog and getDialog
 * carry the dialog object that the layout expressions read. The overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated overloads, which
 * hand the layout id to ViewDataBinding.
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
import com.talronex.ui.dialog.AddressDialog2;
import com.rennevik.address_selector.widget.address_selector.AddressSelectorView2;

public abstract class AddressDialog2Binding extends ViewDataBinding {
  @NonNull
  public final AddressSelectorView2 addressSelector;

  @Bindable
  public AddressDialog2 mDialog;

  public AddressDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSelectorView2 addressSelector) {
    // The superclass keeps the binding component, the inflated root view and the count of
    // observable local fields; this class stores only the selector reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelector = addressSelector;
  }

  public abstract void setDialog(@Nullable AddressDialog2 dialog);

  @Nullable
  public AddressDialog2 getDialog() {
    return mDialog;
  }

  @NonNull
  public static AddressDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<AddressDialog2Binding>inflateInternal(inflater, R.layout.dialog_address2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressDialog2Binding>inflateInternal(inflater, R.layout.dialog_address2, null, false, component);
  }

  public static AddressDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_address2. The cast is needed because the
    // superclass method returns the base ViewDataBinding type.
    return (AddressDialog2Binding)bind(component, view, R.layout.dialog_address2);
  }
}
