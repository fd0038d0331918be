/*
 * Binds the item_input_empty layout to one InputInfo variable and keeps no view fields. An
 * instance is created by inflating the layout or by wrapping an existing view with bindView, using
 * the default binding component unless one is given. The data arrives through the abstract
 * setInputInfo.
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

public abstract class InputEmptyItemBinding extends ViewDataBinding {
  @Bindable
  public InputInfo mInputInfo;

  /**
   * No view parameters, so the layout's views are reached only through getRoot().
   */
  public InputEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public InputInfo getInputInfo() {
    return mInputInfo;
  }

  public abstract void setInputInfo(@Nullable InputInfo inputInfo);

  /**
   * Inflates with no parent and no attaching, through the component-taking overload.
   */
  @NonNull
  public static InputEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_input_empty, null, false, component);
  }

  public static InputEmptyItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_input_empty for the cast to this type to hold.
   */
  @Deprecated
  public static InputEmptyItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (InputEmptyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_input_empty);
  }
}
