/*
 * Gives typed access to the date and time dialog's cancel text, confirm text and date-time picker,
 * with the picker dialog as its single bound variable. Instances come from inflate, which builds
 * the tree from the date time layout, or from bind, which wraps an existing tree. Every overload
 * reaches base-class calls keyed by that layout id. The dialog is supplied afterwards through a
 * setter that a concrete subclass implements.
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
import com.talronex.ui.dialog.auction.DateTimePickerDialog;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class DialogDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final DateTimePicker picker;

  /**
   * Set through setTimeSelector. Direct assignment skips the subclass setter and triggers no
   * refresh.
   */
  @Bindable
  public DateTimePickerDialog timeSelector;

  /**
   * cancelText and confirmText are both TextViews and are passed by position, so swapping them
   * compiles but binds each field to the other view.
   */
  public DialogDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, DateTimePicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.picker = picker;
  }

  /**
   * The concrete subclass implements this; getTimeSelector reads back what it stored.
   */
  public abstract void setTimeSelector(@Nullable DateTimePickerDialog timeSelector);

  @Nullable
  public DateTimePickerDialog getTimeSelector() {
    return timeSelector;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_time, null, false, component);
  }

  public static DialogDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the date time layout. The cast relies on the lookup
    // keyed by that id.
    return (DialogDateTimeBinding)bind(component, view, R.layout.dialog_date_time);
  }
}
