/*
 * Binds the pop_filter_info layout, exposing its ConstraintLayout, a ListView from the scrollable
 * view package and a divider, plus one bindable ItemSelectPopup variable. Build it with inflate,
 * or attach it to an existing tree with bind. Then supply the popup through setFilter, whose
 * behaviour a concrete subclass defines; getFilter only reads the field back.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.vector.view.scrollable.ListView;

public abstract class PopFilterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ListView listFilter;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until assigned. getFilter does no lookup of its own.
   */
  @Bindable
  public com.talronex.ui.widget.ItemSelectPopup mFilter;

  public PopFilterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ListView listFilter, View viewDivider) {
    // layoutRoot is stored separately from the root view handed to the base class; here the two
    // arguments are independent.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.listFilter = listFilter;
    this.viewDivider = viewDivider;
  }

  public abstract void setFilter(@Nullable com.talronex.ui.widget.ItemSelectPopup filter);

  @Nullable
  public com.talronex.ui.widget.ItemSelectPopup getFilter() {
    return mFilter;
  }

  @NonNull
  public static PopFilterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFilterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFilterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopFilterInfoBinding)ViewDataBinding.<PopFilterInfoBinding>inflateInternal(inflater, R.layout.pop_filter_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopFilterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopFilterInfoBinding)ViewDataBinding.<PopFilterInfoBinding>inflateInternal(inflater, R.layout.pop_filter_info, null, false, component);
  }

  public static PopFilterInfoBinding bind(@NonNull View view) {
    // Does the same lookup as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFilterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopFilterInfoBinding)bind(component, view, R.layout.pop_filter_info);
  }
}
