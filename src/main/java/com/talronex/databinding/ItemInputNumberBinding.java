/*
 * Binds the item_input_number layout to one InputInfo value, without exposing any named view
 * fields. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. The value
 * can only be changed through the abstract setInputInfo, and getInputInfo returns the stored field
 * directly.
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
import com.talronex.model.auction.InputInfo;

public abstract class ItemInputNumberBinding extends ViewDataBinding {
  @Bindable
  public InputInfo mInputInfo;

  public ItemInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are kept here, so all access to the layout's views goes through the root
    // view or the bound InputInfo.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is permitted, and getInputInfo then returns null until a non-null value is set.
   */
  public abstract void setInputInfo(@Nullable InputInfo inputInfo);

  @Nullable
  public InputInfo getInputInfo() {
    return mInputInfo;
  }

  @NonNull
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is detached because the final call passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null, but attachToRoot true with a null root has no parent to
    // attach to, so pass a real root when attaching.
    return ViewDataBinding.<ItemInputNumberBinding>inflateInternal(inflater, R.layout.item_input_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputNumberBinding>inflateInternal(inflater, R.layout.item_input_number, null, false, component);
  }

  public static ItemInputNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not this type.
    return (ItemInputNumberBinding)bind(component, view, R.layout.item_input_number);
  }
}
