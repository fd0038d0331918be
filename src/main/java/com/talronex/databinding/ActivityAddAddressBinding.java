/*
 * Binds the add-address screen layout to Java. It holds final references to the layout's name,
 * phone and detail inputs, labels, default switch and tag container, plus one bindable
 * AddAddressActivity variable. A concrete subclass passes the views in through the constructor and
 * implements setActivity, while getActivity reads mActivity back. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with the activity_add_address layout id, and bind wraps
 * a view already inflated from that layout. Callers create the binding first and set the activity
 * afterwards.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.ui.page.order.AddAddressActivity;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final SwitchMaterial defaultSwitch;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView addressText;

  /**
   * Holds the activity that layout expressions read. It stays null until a value is stored, so
   * getActivity may return null; the field is public, so it can also be written without going
   * through setActivity.
   */
  @Bindable
  public AddAddressActivity mActivity;

  /**
   * Each view argument is stored once in a final field, so the references cannot change for the
   * life of the binding. Arguments of the same type, such as the three EditTexts, must arrive in
   * this exact order: a swap still compiles but wires the wrong view.
   */
  public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, TextView nameLabel, SwitchMaterial defaultSwitch, TextView phoneLabel,
      EditText phoneInput, TextView areaLabel, EditText detailInput, LinearLayout tagContainer,
      TextView titleText, TextView subtitleText, TextView tipText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.defaultSwitch = defaultSwitch;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.areaLabel = areaLabel;
    this.detailInput = detailInput;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.addressText = addressText;
  }

  /**
   * Left to a concrete subclass; the annotation allows null, which clears the activity seen by the
   * layout.
   */
  public abstract void setActivity(@Nullable AddAddressActivity activity);

  @Nullable
  public AddAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: it delegates to the component overload, which inflates with root null and
    // attachToRoot false, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, com.talronex.R.layout.activity_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, com.talronex.R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_address, the layout id
    // passed here.
    return (ActivityAddAddressBinding) ViewDataBinding.bind(component, view, com.talronex.R.layout.activity_add_address);
  }
}
