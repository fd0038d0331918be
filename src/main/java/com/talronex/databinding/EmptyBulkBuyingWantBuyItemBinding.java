/*
 * Inflates or binds the item_bulk_buying_want_buy_empty layout and exposes neither view fields nor
 * bindable values. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and both bind methods go through ViewDataBinding.bind. Callers use the result mostly through
 * getRoot.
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

public abstract class EmptyBulkBuyingWantBuyItemBinding extends ViewDataBinding {
  public EmptyBulkBuyingWantBuyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyBulkBuyingWantBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root's XML layout parameters are
    // not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyBulkBuyingWantBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBulkBuyingWantBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately. Pass false when a container such as a
    // list attaches item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_want_buy_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyBulkBuyingWantBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_want_buy_empty, null, false, component);
  }

  public static EmptyBulkBuyingWantBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyBulkBuyingWantBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bulk_buying_want_buy_empty.
    return (EmptyBulkBuyingWantBuyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_bulk_buying_want_buy_empty);
  }
}
