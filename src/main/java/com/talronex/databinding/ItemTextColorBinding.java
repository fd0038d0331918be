/*
 * Binds the item_text_color layout to a single nullable colour value. The class stores no view
 * references of its own, so only the root view held by ViewDataBinding is reachable. Factories
 * inflate the layout or wrap an existing root, and the convenience forms supply the default
 * component. The colour is read through a getter and written through an abstract setter.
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

public abstract class ItemTextColorBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so null is a valid state separate from any colour value, including zero.
   */
  @Bindable
  public Integer mTextColor;

  public ItemTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the three base arguments reach the constructor, because no child views are kept as
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTextColorBinding>inflateInternal(inflater, R.layout.item_text_color, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemTextColorBinding>inflateInternal(inflater, R.layout.item_text_color, null, false, component);
  }

  public static ItemTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextColorBinding) ViewDataBinding.bind(component, view, R.layout.item_text_color);
  }

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Abstract: applying the colour to the layout is the subclass's job, and a null argument is
   * allowed.
   */
  public abstract void setTextColor(@Nullable Integer textColor);
}
