/*
 * Creates bindings for the item_star layout, which has no variables and no exposed child views, so
 * a binding only wraps the inflated root. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public abstract class StarItemBinding extends ViewDataBinding {
  /**
   * The subclass supplies the root view and its observed-field count, and this class stores
   * nothing further.
   */
  public StarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as passed, and null is not replaced with the default here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_star, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_star, null, false, component);
  }

  public static StarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_star inflation, because the binding is built for that
    // layout id and then cast to this class.
    return (StarItemBinding) ViewDataBinding.bind(component, view, R.layout.item_star);
  }
}
