/*
 * Binds the item_kind layout to a boxed selection flag and a Category, holding no child view
 * references. The static inflate and bind methods all end in the library's inflateInternal or bind
 * for this layout id. Values reach the layout through the two abstract setters.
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
import com.talronex.model.Category;

public abstract class KindItemBinding extends ViewDataBinding {
  @Bindable
  public Boolean selected;

  @Bindable
  public Category category;

  /**
   * Only the component, the root view and the local field count go to the base class; the layout's
   * views are reached through getRoot.
   */
  public KindItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null as well as true and false, and null is also the field's value before any call.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return category;
  }

  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KindItemBinding>inflateInternal(inflater, R.layout.item_kind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KindItemBinding>inflateInternal(inflater, R.layout.item_kind, null, false, component);
  }

  public static KindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_kind layout; bind(View) forwards here with the
    // default component.
    return (KindItemBinding)bind(component, view, R.layout.item_kind);
  }
}
