/*
 * Binds the item_choose layout to two bindable values, a Boolean selection flag and a ContentItem,
 * and exposes no view references of its own. The static inflate and bind methods all reach the
 * library's inflateInternal or bind for this layout id. Callers then push values through the two
 * abstract setters.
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
import com.talronex.adapter.ContentItem;

public abstract class ChooseItemBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value before any
   * assignment.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public ContentItem choose;

  /**
   * Takes no child views, so callers reach the layout's views only through getRoot.
   */
  public ChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setChoose(@Nullable ContentItem choose);

  @Nullable
  public ContentItem getChoose() {
    return choose;
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseItemBinding>inflateInternal(inflater, R.layout.item_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseItemBinding>inflateInternal(inflater, R.layout.item_choose, null, false, component);
  }

  public static ChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_choose; bind(View) forwards here with the default
    // component.
    return (ChooseItemBinding)bind(component, view, R.layout.item_choose);
  }
}
