/*
 * Binds the dialog_date_of_birth layout and keeps a bindable DateOfBirthDialog variable. It gives
 * typed access to the layout's title TextView and its WheelDatePicker. The usual sequence is
 * inflate, then setDialog. bind is the alternative when the view hierarchy already exists.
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
import com.talronex.base.wheelview.WheelDatePicker;
import com.talronex.ui.dialog.DateOfBirthDialog;

public abstract class DialogDateOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WheelDatePicker wheelDatePicker;

  @Bindable
  public DateOfBirthDialog mDialog;

  /**
   * The picker comes before the title here, unlike the order of the field declarations. The two
   * have different types, so swapping them fails to compile.
   */
  public DialogDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelDatePicker wheelDatePicker, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelDatePicker = wheelDatePicker;
    this.textTitle = textTitle;
  }

  public abstract void setDialog(@Nullable DateOfBirthDialog dialog);

  @Nullable
  public DateOfBirthDialog getDialog() {
    // Returns the stored field directly. It stays null if neither setDialog nor a direct
    // assignment has run.
    return mDialog;
  }

  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateOfBirthBinding>inflateInternal(inflater, R.layout.dialog_date_of_birth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false. The caller must add the
    // returned root view to a window or container.
    return ViewDataBinding.<DialogDateOfBirthBinding>inflateInternal(inflater, R.layout.dialog_date_of_birth, null, false, component);
  }

  public static DialogDateOfBirthBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDateOfBirthBinding)ViewDataBinding.bind(component, view, R.layout.dialog_date_of_birth);
  }
}
