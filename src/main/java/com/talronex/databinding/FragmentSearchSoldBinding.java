/*
 * Binds the fragment_search_sold layout, whose only named view is a ListView, to a search-sold
 * view model and its fragment. The view reference is fixed in the constructor, and both bindable
 * fields start null and are read back unchanged by the getters. Every inflate and bind overload
 * reaches the superclass with this layout id, and the short overloads supply
 * DataBindingUtil.getDefaultComponent as the component.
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
import com.talronex.ui.page.entrepot.SearchSoldFragment;
import com.talronex.viewmodel.entrepot.SearchSoldViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchSoldBinding extends ViewDataBinding {

  /**
   * The only view this binding exposes; any other views in the layout are reached through
   * getRoot().
   */
  @NonNull
  public final ListView listView;

  @Bindable
  public SearchSoldViewModel viewModel;

  @Bindable
  public SearchSoldFragment fragment;

  public FragmentSearchSoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    // Must come first; the superclass keeps the component, the root view and the count of observed
    // fields before listView is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract, so storing the view model and refreshing the list depend on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SearchSoldViewModel viewModel);

  public abstract void setFragment(@Nullable SearchSoldFragment fragment);

  @Nullable
  public SearchSoldViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SearchSoldFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentSearchSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_sold and returns its binding; attachToRoot true adds the tree to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_sold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_sold, null, false, component);
  }

  public static FragmentSearchSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_search_sold tree.
    return (FragmentSearchSoldBinding)bind(component, view, R.layout.fragment_search_sold);
  }
}
