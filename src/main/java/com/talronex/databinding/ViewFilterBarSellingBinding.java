/*
 * Binds the view_filter_bar_selling layout: a search EditText, title and action texts, clear and
 * search icons and a RecyclerView, plus one bindable FilterPanelState named viewModel. inflate
 * builds the views with the binding, and bind wraps an already inflated root. The view fields are
 * final and set in the constructor. viewModel stays null until its abstract setter is called.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.viewmodel.FilterPanelState;

public abstract class ViewFilterBarSellingBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  /**
   * Exposed as a RecyclerView field, so code holding this binding can reach the list directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Null until setViewModel is called; getViewModel returns the field as stored.
   */
  @Bindable
  public FilterPanelState viewModel;

  /**
   * View arguments fill the six fields in order, and _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  public ViewFilterBarSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextView titleText, RecyclerView recyclerView, ImageView clearIcon,
      ImageView searchIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.actionText = actionText;
  }

  @Nullable
  public FilterPanelState getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so a subclass supplies the body; the getter reads only the field that body writes.
   */
  public abstract void setViewModel(@Nullable FilterPanelState viewModel);

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_ attributes have
   * no container to resolve against.
   */
  @NonNull
  public static ViewFilterBarSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the root's layout parameters be resolved, and false leaves attaching the view to
   * the caller.
   */
  @NonNull
  public static ViewFilterBarSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates view_filter_bar_selling and returns it typed as ViewFilterBarSellingBinding.
    return ViewDataBinding.<ViewFilterBarSellingBinding>inflateInternal(inflater, R.layout.view_filter_bar_selling, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterBarSellingBinding>inflateInternal(inflater, R.layout.view_filter_bar_selling, null, false, component);
  }

  public static ViewFilterBarSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBarSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from view_filter_bar_selling.
    return (ViewFilterBarSellingBinding)bind(component, view, R.layout.view_filter_bar_selling);
  }
}
