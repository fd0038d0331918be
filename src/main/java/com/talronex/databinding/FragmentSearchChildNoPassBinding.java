/*
 * Wraps the view tree of the no-pass search child fragment layout, either freshly inflated or
 * already built. It exposes a single ListView and two bindable references, a
 * SearchChildNoPassViewModel and a SearchChildNoPassFragment. Their setters are abstract, so a
 * subclass decides what happens on assignment, while the getters only read the public fields. The
 * static inflate overloads build the tree and bind wraps one already built. Every path forwards
 * R.layout.fragment_search_child_no_pass and a binding component to ViewDataBinding.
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
import com.talronex.ui.page.entrepot.SearchChildNoPassFragment;
import com.talronex.viewmodel.entrepot.SearchChildNoPassViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Binds R.layout.fragment_search_child_no_pass. It holds one list view, plus an SearchChildNoPassViewModel
 * and the fragment as bindable variables with abstract setters.
 */
public abstract class FragmentSearchChildNoPassBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Holds an SearchChildNoPassViewModel. getSearchChildViewModel returns it directly and gives null until it
   * is assigned.
   */
  @Bindable
  public SearchChildNoPassViewModel mSearchChildViewModel;

  /**
   * Null until setSearchChildFragment or a direct write assigns it. getSearchChildFragment returns
   * the stored reference unchanged.
   */
  @Bindable
  public SearchChildNoPassFragment mSearchChildFragment;

  /**
   * listView comes from com.vector.view.scrollable, not android.widget, and stays fixed for the
   * binding's lifetime.
   */
  public FragmentSearchChildNoPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setSearchChildViewModel(@Nullable SearchChildNoPassViewModel searchChildViewModel);

  @Nullable
  public SearchChildNoPassViewModel getSearchChildViewModel() {
    return mSearchChildViewModel;
  }

  public abstract void setSearchChildFragment(@Nullable SearchChildNoPassFragment searchChildFragment);

  @Nullable
  public SearchChildNoPassFragment getSearchChildFragment() {
    return mSearchChildFragment;
  }

  @NonNull
  public static FragmentSearchChildNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument inflate with DataBindingUtil's default component, which
    // may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchChildNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChildNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the root's XML layout parameters be built
    // against that parent, without adding the view to it.
    return ViewDataBinding.<FragmentSearchChildNoPassBinding>inflateInternal(inflater, R.layout.fragment_search_child_no_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChildNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchChildNoPassBinding>inflateInternal(inflater, R.layout.fragment_search_child_no_pass, null, false, component);
  }

  public static FragmentSearchChildNoPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchChildNoPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchChildNoPassBinding)bind(component, view, R.layout.fragment_search_child_no_pass);
  }
}
