/*
 * Binds the item_sort layout to one sort option and to the SortAdapter that owns the row, without
 * exposing any view fields. The option is a kotlin.Pair of two strings. The static inflate and
 * bind overloads all resolve to R.layout.item_sort, with DataBindingUtil.getDefaultComponent()
 * filling in the component when the caller omits it.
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
import com.talronex.adapter.SortAdapter;

import kotlin.Pair;

public abstract class ItemSortBinding extends ViewDataBinding {
  @Bindable
  public SortAdapter mAdapter;

  /**
   * kotlin.Pair holds its two strings as read-only properties, so changing the option means
   * passing a new Pair to setOption rather than editing this one.
   */
  @Bindable
  public Pair<String, String> mOption;

  public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the superclass state is set here, because this layout exposes no view references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, for example for a row not yet assigned an option; getOption then returns
   * null.
   */
  public abstract void setOption(@Nullable Pair<String, String> option);

  public abstract void setAdapter(@Nullable SortAdapter adapter);

  @Nullable
  public SortAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Pair<String, String> getOption() {
    // Returns the same Pair instance that was stored, read with getFirst and getSecond.
    return mOption;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflate ends with a null root and false, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here with R.layout.item_sort.
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
  }

  public static ItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding for an existing view; a mismatched type throws ClassCastException.
    return (ItemSortBinding)bind(component, view, R.layout.item_sort);
  }
}
