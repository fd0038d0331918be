/*
 * Gives typed access to the pop_filter layout: a ConstraintLayout cl, a ListView list and a plain
 * View separator, plus a PairSelectPopup variable named filter for the layout's expressions. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with pop_filter, and every bind
 * overload reaches ViewDataBinding.bind with it. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The filter variable is read through getFilter and
 * changed through the abstract setFilter.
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
import com.talronex.ui.widget.PairSelectPopup;
import com.vector.view.scrollable.ListView;

public abstract class PopFilterBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout with the id cl (named after its id, as the layout's views are; the
   * binding's root view is getRoot()).
   */
  @NonNull
  public final ConstraintLayout cl;
  /**
   * Typed as com.vector.view.scrollable.ListView, not android.widget.ListView.
   */
  @NonNull
  public final ListView list;
  /**
   * Declared as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View separator;
  /**
   * Backing field for getFilter, null until set. Assigning it directly bypasses setFilter.
   */
  @Bindable
  public PairSelectPopup mFilter;

  public PopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ListView list, View separator) {
    // The views are stored in constructor order. cl, list and separator differ in type, so a
    // swapped argument would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.list = list;
    this.separator = separator;
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component. With no parent, the root's layout_*
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopFilterBinding>inflateInternal(inflater, R.layout.pop_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFilterBinding>inflateInternal(inflater, R.layout.pop_filter, null, false, component);
  }

  public static PopFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from pop_filter, casting the result to this type.
    return (PopFilterBinding)bind(component, view, R.layout.pop_filter);
  }

  @Nullable
  public PairSelectPopup getFilter() {
    return mFilter;
  }

  public abstract void setFilter(@Nullable PairSelectPopup filter);
}
