/*
 * Binds the wheel picker dialog layout R.layout.dialog_wheel. It holds a title TextView, a
 * WheelPicker from com.aigestudio.wheelpicker, and a bindable WheelPickerDialog variable set
 * through an abstract setter. The static inflate and bind overloads produce instances by
 * forwarding this layout id and a binding component to ViewDataBinding.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.talronex.R;
import com.talronex.ui.dialog.WheelPickerDialog;

public abstract class DialogWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Null until setWheelDialog or a direct field write assigns it. getWheelDialog returns it
   * unchanged.
   */
  @Bindable
  public WheelPickerDialog mWheelDialog;

  public DialogWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, WheelPicker wheelPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.wheelPicker = wheelPicker;
  }

  public abstract void setWheelDialog(@Nullable WheelPickerDialog wheelDialog);

  @Nullable
  public WheelPickerDialog getWheelDialog() {
    return mWheelDialog;
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and without layout parameters taken from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWheelBinding>inflateInternal(inflater, R.layout.dialog_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWheelBinding>inflateInternal(inflater, R.layout.dialog_wheel, null, false, component);
  }

  public static DialogWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component overload of bind delegates here. The cast relies on the library
    // returning the binding type mapped to R.layout.dialog_wheel.
    return (DialogWheelBinding)bind(component, view, R.layout.dialog_wheel);
  }
}
