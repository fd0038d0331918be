/*
 * Wraps the dialog_address3 layout. One final field exposes the AddressSelectorView3, and one
 * bindable variable holds the AddressDialog3, which is set through an abstract setter and read
 * back through its getter. Instances come from the static inflate and bind methods, each of which
 * passes R.layout.dialog_address3 to ViewDataBinding. They use DataBindingUtil's default component
 * unless one is supplied.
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
import com.talronex.ui.dialog.AddressDialog3;
import com.rennevik.address_selector.widget.address_selector.AddressSelectorView3;

public abstract class DialogAddress3Binding extends ViewDataBinding {
  @NonNull
  public final AddressSelectorView3 addressSelector;

  @Bindable
  public AddressDialog3 mAddressDialog;

  public DialogAddress3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSelectorView3 addressSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelector = addressSelector;
  }

  /**
   * A concrete subclass implements this. Until it is called, getAddressDialog returns null.
   */
  public abstract void setAddressDialog(@Nullable AddressDialog3 addressDialog);

  @Nullable
  public AddressDialog3 getAddressDialog() {
    return mAddressDialog;
  }

  @NonNull
  public static DialogAddress3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogAddress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddress3Binding>inflateInternal(inflater, R.layout.dialog_address3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddress3Binding>inflateInternal(inflater, R.layout.dialog_address3, null, false, component);
  }

  public static DialogAddress3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddress3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_address3 inflation, because the result is cast to this
    // type.
    return (DialogAddress3Binding)bind(component, view, R.layout.dialog_address3);
  }
}
