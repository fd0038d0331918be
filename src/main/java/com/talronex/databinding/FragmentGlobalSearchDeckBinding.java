/*
 * Binds the fragment_global_search_deck layout, exposing a frame container, a GameFilterBtn and
 * two bindable variables: a GlobalSearchFilterViewModel and a GlobalSearchDeckFragment. An
 * instance is made by an inflate overload, which creates the view tree from the layout resource,
 * or by bind on a root inflated earlier. Overloads with no binding component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The view model and
 * fragment are set through abstract setters and read through plain getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.search.fragments.global.GlobalSearchDeckFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.search.globals.GlobalSearchFilterViewModel;

public abstract class FragmentGlobalSearchDeckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GameFilterBtn filterButton;

  @Bindable
  public GlobalSearchFilterViewModel mViewModel;

  @Bindable
  public GlobalSearchDeckFragment mFragment;

  /**
   * The views arrive already found, so both view fields are final and keep the same references for
   * the life of the binding.
   */
  public FragmentGlobalSearchDeckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, GameFilterBtn filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterButton = filterButton;
  }

  public abstract void setViewModel(@Nullable GlobalSearchFilterViewModel viewModel);

  @Nullable
  public GlobalSearchFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable GlobalSearchDeckFragment fragment);

  @Nullable
  public GlobalSearchDeckFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGlobalSearchDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentGlobalSearchDeckBinding)ViewDataBinding.<FragmentGlobalSearchDeckBinding>inflateInternal(inflater, R.layout.fragment_global_search_deck, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates the same way as the three-argument form with a null root and attachToRoot
    // false, so no parent layout parameters are applied to the root view.
    return (FragmentGlobalSearchDeckBinding)ViewDataBinding.<FragmentGlobalSearchDeckBinding>inflateInternal(inflater, R.layout.fragment_global_search_deck, null, false, bindingComponent);
  }

  public static FragmentGlobalSearchDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchDeckBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentGlobalSearchDeckBinding)bind(bindingComponent, view, R.layout.fragment_global_search_deck);
  }
}
