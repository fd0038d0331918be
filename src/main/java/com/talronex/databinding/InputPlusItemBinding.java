/*
 * Binds the item_input_plus layout to a single InputInfo variable and exposes no child views as
 * fields. A caller inflates or binds, then supplies the InputInfo through setInputInfo, which the
 * concrete subclass implements. getInputInfo returns whatever that setter stored, or null before
 * it is called.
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

public abstract class InputPlusItemBinding extends ViewDataBinding {
  /**
   * No code in this class assigns this field, so it changes only through the subclass's
   * setInputInfo.
   */
  @Bindable
  public InputInfo mInputInfo;

  public InputPlusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This setter is abstract and accepts null, which is passed to the subclass's implementation as
   * is.
   */
  public abstract void setInputInfo(@Nullable InputInfo inputInfo);

  @Nullable
  public InputInfo getInputInfo() {
    return mInputInfo;
  }

  @NonNull
  public static InputPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component, inflating with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, even when null. Only the overloads without this
    // argument fill in the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_plus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_plus, null, false, component);
  }

  public static InputPlusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPlusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_input_plus inflation, because the binding is built for
    // that layout id and then cast to this class.
    return (InputPlusItemBinding) ViewDataBinding.bind(component, view, R.layout.item_input_plus);
  }
}
