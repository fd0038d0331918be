/*
 * Binds the item_choose_new layout to a single bindable ChooseItem and exposes no view fields.
 * Instances come either from the inflate overloads, which all route to
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. The item
 * is read with getChooseItem and written through the abstract setChooseItem, which a concrete
 * subclass supplies.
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
import com.talronex.model.ChooseItem;

public abstract class ChooseNewItemBinding extends ViewDataBinding {
  /**
   * With no view fields here, outside code reaches the layout's views only through getRoot or the
   * layout's own expressions.
   */
  @Bindable
  public ChooseItem mChooseItem;

  public ChooseNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChooseNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_new, null, false, component);
  }

  public static ChooseNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind supplies DataBindingUtil's default component. The cast relies on the
    // view coming from item_choose_new.
    return (ChooseNewItemBinding) ViewDataBinding.bind(component, view, R.layout.item_choose_new);
  }

  @Nullable
  public ChooseItem getChooseItem() {
    return mChooseItem;
  }

  public abstract void setChooseItem(@Nullable ChooseItem chooseItem);
}
