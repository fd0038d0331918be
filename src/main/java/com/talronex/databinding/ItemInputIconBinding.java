/*
 * Holds the one bound InputInfo for the item_input_icon layout, built on the AndroidX data-binding
 * base class. It holds no view references, only that variable. A caller builds the view with an
 * inflate overload, or wraps an existing one with bind, and then passes an InputInfo to setInfo.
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

public abstract class ItemInputIconBinding extends ViewDataBinding {
  @Bindable
  public InputInfo info;

  /**
   * Only the component, the root view and the observable-local count go to the superclass, because
   * this class keeps no view fields.
   */
  public ItemInputIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInputIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate paths pass R.layout.item_input_icon, so the result always
    // belongs to that layout.
    return ViewDataBinding.<ItemInputIconBinding>inflateInternal(inflater, R.layout.item_input_icon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemInputIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputIconBinding>inflateInternal(inflater, R.layout.item_input_icon, null, false, component);
  }

  public static ItemInputIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_input_icon view. The cast depends on the fixed layout id.
    return (ItemInputIconBinding)bind(component, view, R.layout.item_input_icon);
  }

  @Nullable
  public InputInfo getInfo() {
    // Returns the stored info field, which is null until something assigns it.
    return info;
  }

  /**
   * This setter is abstract, so assigning info directly bypasses the subclass's update step.
   */
  public abstract void setInfo(@Nullable InputInfo info);
}
