/*
 * Declares the binding for the pop_phone_bar layout, with one bindable PhoneBarState variable.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, filling in DataBindingUtil's default component when
 * the caller gives none. setWidget is left to the concrete subclass.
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
import com.talronex.ui.widget.PhoneBarState;

public abstract class PopPhoneBarBinding extends ViewDataBinding {
  @Bindable
  public PhoneBarState mWidget;

  public PopPhoneBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWidget(@Nullable PhoneBarState widget);

  @Nullable
  public PhoneBarState getWidget() {
    // Returns the last value stored in mWidget, which is null until one is stored.
    return mWidget;
  }

  @NonNull
  public static PopPhoneBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPhoneBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPhoneBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_phone_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPhoneBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_phone_bar, null, false, component);
  }

  public static PopPhoneBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPhoneBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from pop_phone_bar.
    return (PopPhoneBarBinding)ViewDataBinding.bind(component, view, R.layout.pop_phone_bar);
  }
}
