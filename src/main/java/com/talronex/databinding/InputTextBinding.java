/*
 * Connects the item_input_text layout to one bindable InputInfo value and exposes no view fields
 * of its own. Instances come from the static inflate and bind factories, which hand
 * R.layout.item_input_text and a binding component, the default one when omitted, to
 * ViewDataBinding. The concrete subclass implements setInputInfo, and getInputInfo returns
 * whatever that setter left in the field.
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

public abstract class InputTextBinding extends ViewDataBinding {
  @Bindable
  public InputInfo mInputInfo;

  /**
   * Takes no widget arguments since this type keeps no view references; only the base class
   * receives the component, root and local field count.
   */
  public InputTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InputInfo getInputInfo() {
    return mInputInfo;
  }

  public abstract void setInputInfo(@Nullable InputInfo inputInfo);

  @NonNull
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and its
    // layout attributes have no container to apply to until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_text, null, false, component);
  }

  public static InputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputTextBinding)bind(component, view, R.layout.item_input_text);
  }
}
