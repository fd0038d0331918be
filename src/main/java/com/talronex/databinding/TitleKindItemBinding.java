/*
 * Binds the item_title_kind layout to a Category and an Integer kind index. No named child views
 * are exposed, so the views are reached through getRoot() or the layout's own expressions.
 * Inflation passes the layout id to ViewDataBinding.inflateInternal, and binding an existing view
 * passes it to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Each variable has a getter returning its field and an
 * abstract setter.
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

public abstract class TitleKindItemBinding extends ViewDataBinding {
  @Bindable
  public Category mCategory;
  /**
   * A boxed Integer, so it can hold null. Unboxing it in Java code before it is set would throw a
   * NullPointerException.
   */
  @Bindable
  public Integer mKindIndex;

  public TitleKindItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base arguments are passed, since no view fields are kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleKindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with null root, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleKindItemBinding>inflateInternal(inflater, R.layout.item_title_kind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleKindItemBinding>inflateInternal(inflater, R.layout.item_title_kind, null, false, component);
  }

  public static TitleKindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleKindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_title_kind and casts the result to this type.
    return (TitleKindItemBinding)bind(component, view, R.layout.item_title_kind);
  }

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Integer getKindIndex() {
    return mKindIndex;
  }

  /**
   * Accepts null because the parameter is an Integer rather than an int. getKindIndex returns that
   * same value.
   */
  public abstract void setKindIndex(@Nullable Integer kindIndex);
}
