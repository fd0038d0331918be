/*
 * Connects the deck search fragment layout to its view model and to the fragment, exposing only a
 * divider view. Inflate builds the layout tree and bind wraps an existing one; both use the
 * library's default component unless one is passed to the deprecated overloads. A concrete
 * subclass implements the two setters, and the getters return the fields they are meant to fill.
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
import com.talronex.ui.page.search.fragments.global.SearchDeckFragment;
import com.talronex.viewmodel.search.globals.SearchDeckViewModel;

public abstract class FragmentSearchDeckBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  @Bindable
  public SearchDeckViewModel mViewModel;

  @Bindable
  public SearchDeckFragment mFragment;

  /**
   * Receives the divider the library found in the layout and keeps it for the life of the binding.
   */
  public FragmentSearchDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * A concrete subclass provides this; the layout's expressions that use the view model depend on
   * it being set.
   */
  public abstract void setViewModel(@Nullable SearchDeckViewModel viewModel);

  @Nullable
  public SearchDeckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The fragment is held by reference, so this binding keeps it reachable for as long as the
   * binding itself is reachable.
   */
  public abstract void setFragment(@Nullable SearchDeckFragment fragment);

  @Nullable
  public SearchDeckFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to use when the fragment's container is known, so its
    // layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; false leaves it detached and uses root
    // only for layout params.
    return ViewDataBinding.<FragmentSearchDeckBinding>inflateInternal(inflater, R.layout.fragment_search_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDeckBinding>inflateInternal(inflater, R.layout.fragment_search_deck, null, false, component);
  }

  public static FragmentSearchDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search_deck tree for the returned binding to be this
    // type.
    return (FragmentSearchDeckBinding)bind(component, view, R.layout.fragment_search_deck);
  }
}
