/*
 * Binds the want-card search list fragment layout, whose only view field is a ListView, to a
 * SearchWantCardListFragment variable and a WantCardListViewModel variable. Each variable is set
 * independently through an abstract setter that a concrete subclass implements. Instances come
 * from inflate, which resolves R.layout.fragment_search_want_card_list through
 * ViewDataBinding.inflateInternal, or from bind on an existing root view.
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
import com.talronex.ui.page.search.fragments.wantcard.SearchWantCardListFragment;
import com.talronex.viewmodel.user.WantCardListViewModel;
import com.vector.view.scrollable.ListView;

/**
 * The class is abstract, so callers get instances from the static inflate and bind methods rather
 * than the constructor.
 */
abstract public class FragmentSearchWantCardListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Fragment variable. It is null until stored, and getFragment returns it unchanged.
   */
  @Bindable
  public SearchWantCardListFragment fragment;

  /**
   * Null until stored, and independent of fragment.
   */
  @Bindable
  public WantCardListViewModel viewModel;

  public FragmentSearchWantCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setFragment(@Nullable SearchWantCardListFragment fragment);

  @Nullable
  public SearchWantCardListFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable WantCardListViewModel viewModel);

  @Nullable
  public WantCardListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSearchWantCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call lands in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchWantCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchWantCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWantCardListBinding>inflateInternal(inflater, R.layout.fragment_search_want_card_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchWantCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached.
    return ViewDataBinding.<FragmentSearchWantCardListBinding>inflateInternal(inflater, R.layout.fragment_search_want_card_list, null, false, component);
  }

  public static FragmentSearchWantCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchWantCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_search_want_card_list inflation for the cast to
    // hold.
    return (FragmentSearchWantCardListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_want_card_list);
  }
}
