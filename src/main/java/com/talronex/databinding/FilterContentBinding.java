/*
 * Binds item_filter_content to a FilterTag, its Integer position and a FilterTagAdapter that is
 * stored as mFilterGroup. No view fields are kept, so callers reach the inflated layout only
 * through getRoot(). The abstract setters store into @Bindable fields, and the plain getters read
 * those fields back. Creation goes through the inflate or bind overloads, all keyed to
 * item_filter_content. The overloads without a component pass DataBindingUtil's default one.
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
import com.talronex.ui.widget.FilterTag;
import com.talronex.ui.widget.FilterTagAdapter;

public abstract class FilterContentBinding extends ViewDataBinding {
  @Bindable
  public FilterTag mFilterTag;

  @Bindable
  public Integer mIndex;

  /**
   * The field name differs from its type. The adapter is written with setFilterGroup and read with
   * getFilterGroup.
   */
  @Bindable
  public FilterTagAdapter mFilterGroup;

  public FilterContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilterTag(@Nullable FilterTag filterTag);

  @Nullable
  public FilterTag getFilterTag() {
    return mFilterTag;
  }

  /**
   * Setting a null index is allowed by the signature, and getIndex() then returns null.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setFilterGroup(@Nullable FilterTagAdapter filterGroup);

  @Nullable
  public FilterTagAdapter getFilterGroup() {
    return mFilterGroup;
  }

  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot, and the view comes back without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterContentBinding>inflateInternal(inflater, R.layout.item_filter_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterContentBinding>inflateInternal(inflater, R.layout.item_filter_content, null, false, component);
  }

  public static FilterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterContentBinding)bind(component, view, R.layout.item_filter_content);
  }
}
