/*
 * Binds the item_filter_expand layout to a single variable, a FilterCombineAdapter, and exposes no
 * views as fields. Instances come from the inflate overloads or from bindView on an existing view.
 * The adapter is supplied through the abstract setFilterExpand.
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
import com.talronex.ui.widget.FilterCombineAdapter;

public abstract class FilterExpandItemBinding extends ViewDataBinding {
  @Bindable
  public FilterCombineAdapter mFilterExpand;

  /**
   * Takes no view arguments, so views in this layout can only be reached through getRoot().
   */
  public FilterExpandItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public FilterCombineAdapter getFilterExpand() {
    return mFilterExpand;
  }

  public abstract void setFilterExpand(@Nullable FilterCombineAdapter filterExpand);

  /**
   * Inflates with no parent and without attaching, passing the default component.
   */
  @NonNull
  public static FilterExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_expand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_expand, null, false, component);
  }

  public static FilterExpandItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on item_filter_expand mapping to this class, so the view must come from that
   * layout.
   */
  @Deprecated
  public static FilterExpandItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FilterExpandItemBinding) ViewDataBinding.bind(component, view, R.layout.item_filter_expand);
  }
}
