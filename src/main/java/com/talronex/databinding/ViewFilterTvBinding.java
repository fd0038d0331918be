/*
 * Binds the view_filter_tv layout, which exposes one AppCompatTextView and a bindable
 * FilterTextView. Callers either inflate the layout through the static overloads or wrap an
 * existing root with bind. Each convenience overload supplies DataBindingUtil's default component
 * before ViewDataBinding does the work. The FilterTextView is read through a getter and written
 * through an abstract setter.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.FilterTextView;

public abstract class ViewFilterTvBinding extends ViewDataBinding {
  /**
   * The only view kept as a field; it is an AppCompatTextView rather than a plain TextView, so
   * AppCompat text features are reachable directly.
   */
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds a FilterTextView widget object as a variable, separate from the textView field above.
   */
  @Bindable
  public FilterTextView mFilterText;

  public ViewFilterTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    // Stores the single view after the base constructor receives the component, root and local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ViewFilterTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflater adds the root to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterTvBinding>inflateInternal(inflater, R.layout.view_filter_tv, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attaching: the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ViewFilterTvBinding>inflateInternal(inflater, R.layout.view_filter_tv, null, false, component);
  }

  public static ViewFilterTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFilterTvBinding) ViewDataBinding.bind(component, view, R.layout.view_filter_tv);
  }

  @Nullable
  public FilterTextView getFilterText() {
    return mFilterText;
  }

  /**
   * Abstract setter; null is permitted by the annotation.
   */
  public abstract void setFilterText(@Nullable FilterTextView filterText);
}
