/*
 * Ties the fragment_hot_deck_list layout to a typed object that holds its list view and two
 * bindable references: a DeckThemeViewModel2 and the HotDeckListFragment that shows it. An
 * instance comes either from one of the inflate overloads, which build the view tree, or from
 * bind, which wraps a view tree that already exists. Both routes end in ViewDataBinding with the
 * same layout id. After that, setViewModel and setFragment supply the objects the layout reads.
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
import com.talronex.ui.page.deck.HotDeckListFragment;
import com.talronex.viewmodel.deck.DeckThemeViewModel2;
import com.vector.view.scrollable.ListView;

public abstract class HotDeckListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  public DeckThemeViewModel2 viewModel;

  @Bindable
  public HotDeckListFragment fragment;

  /**
   * The list view is passed in already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public HotDeckListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views; assigning the
   * public field directly skips this step.
   */
  public abstract void setViewModel(@Nullable DeckThemeViewModel2 viewModel);

  @Nullable
  public DeckThemeViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable HotDeckListFragment fragment);

  @Nullable
  public HotDeckListFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static HotDeckListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with DataBindingUtil's default component, which may be
    // null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotDeckListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotDeckListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; with a non-null root and true,
    // the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_deck_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotDeckListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_deck_list, null, false, component);
  }

  public static HotDeckListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotDeckListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hot_deck_list.
    return (HotDeckListFragmentBinding)bind(component, view, R.layout.fragment_hot_deck_list);
  }
}
