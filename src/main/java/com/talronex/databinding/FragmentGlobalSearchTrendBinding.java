/*
 * Wraps the fragment_global_search_trend layout in a binding that holds its root ConstraintLayout,
 * a list, a filter text view and a slide indicator as final fields, plus two bindable slots for a
 * sort view model and the owning fragment. Callers get an instance either by inflating through one
 * of four inflate overloads or by binding an existing view through two bind overloads. Each short
 * overload delegates to a longer one and supplies DataBindingUtil.getDefaultComponent, so every
 * route reaches the superclass with this one layout id.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.search.fragments.global.GlobalSearchTrendFragment;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.viewmodel.search.globals.GlobalSortViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentGlobalSearchTrendBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FilterTextView filterText;

  @NonNull
  public final SlideIndicatorView slideIndicator;

  /**
   * Read by the layout's expressions; null until assigned, and getViewModel hands back exactly
   * this field.
   */
  @Bindable
  public GlobalSortViewModel viewModel;

  @Bindable
  public GlobalSearchTrendFragment fragment;

  public FragmentGlobalSearchTrendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ListView listView,
      FilterTextView filterText, SlideIndicatorView slideIndicator) {
    // Must precede the field assignments; the four view references are then set once and never
    // reassigned, since they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.filterText = filterText;
    this.slideIndicator = slideIndicator;
  }

  /**
   * Abstract: the concrete subclass stores the value and schedules the bound views to refresh.
   */
  public abstract void setViewModel(@Nullable GlobalSortViewModel viewModel);

  public abstract void setFragment(@Nullable GlobalSearchTrendFragment fragment);

  @Nullable
  public GlobalSortViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public GlobalSearchTrendFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentGlobalSearchTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload taking a component, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; when attachToRoot is true and root is not
    // null, the tree also becomes a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_trend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_trend, null, false, component);
  }

  public static FragmentGlobalSearchTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast succeeds only if that
    // view was built from fragment_global_search_trend.
    return (FragmentGlobalSearchTrendBinding)bind(component, view, R.layout.fragment_global_search_trend);
  }
}
