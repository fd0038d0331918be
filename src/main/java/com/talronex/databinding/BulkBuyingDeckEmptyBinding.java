/*
 * Creates bindings for the item_bulk_buying_deck_empty layout, which declares no variables and
 * exposes no child views, so a binding only wraps the inflated root. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class BulkBuyingDeckEmptyBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes the root view and its observed-field count; this class adds no
   * fields of its own to set.
   */
  public BulkBuyingDeckEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BulkBuyingDeckEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulkBuyingDeckEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkBuyingDeckEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as given, even when null. When root is null, LayoutInflater ignores
    // attachToRoot and the inflated root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_deck_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BulkBuyingDeckEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_deck_empty, null, false, component);
  }

  public static BulkBuyingDeckEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkBuyingDeckEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bulk_buying_deck_empty inflation, because the binding
    // is built for that layout id and the cast narrows it to this class.
    return (BulkBuyingDeckEmptyBinding) ViewDataBinding.bind(component, view, R.layout.item_bulk_buying_deck_empty);
  }
}
