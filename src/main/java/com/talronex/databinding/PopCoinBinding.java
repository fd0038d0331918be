/*
 * Binds the pop_coin layout to a single OptionPopupWindow value and keeps no references to child
 * views. Every static factory ends in ViewDataBinding: inflate calls inflateInternal with
 * R.layout.pop_coin, and bind attaches to a view already inflated from that layout. The shorter
 * overloads only add the default binding component from DataBindingUtil. The popup sits in a
 * public bindable field, read by getCoinItem and written by the abstract setCoinItem.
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
import com.talronex.ui.widget.OptionPopupWindow;

public abstract class PopCoinBinding extends ViewDataBinding {
  /**
   * Public and nullable. Writing it directly skips setCoinItem and whatever the setter's
   * implementation does on change.
   */
  @Bindable
  public OptionPopupWindow mCoinItem;

  public PopCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. The inflated tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PopCoinBinding>inflateInternal(inflater, R.layout.pop_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopCoinBinding>inflateInternal(inflater, R.layout.pop_coin, null, false, component);
  }

  public static PopCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_coin inflation. The result of ViewDataBinding.bind is
    // cast to this type.
    return (PopCoinBinding)ViewDataBinding.bind(component, view, R.layout.pop_coin);
  }

  @Nullable
  public OptionPopupWindow getCoinItem() {
    return mCoinItem;
  }

  public abstract void setCoinItem(@Nullable OptionPopupWindow coinItem);
}
