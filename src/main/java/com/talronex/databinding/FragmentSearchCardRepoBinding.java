/*
 * Holds typed references to the views and bound variables of the fragment_search_card_repo layout,
 * built on the AndroidX data-binding base class. A caller gets an instance in one of two ways: an
 * inflate overload builds the view tree from the layout, or bind wraps a tree already built from
 * it. The caller then passes a CardRepoSearchViewModel and a CardRepoSearchFragment through the
 * setters, so the layout's binding expressions have data to read. The three view references are
 * fixed at construction. Only the two bindable variables change afterward, through abstract
 * setters that a subclass implements.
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
import com.talronex.ui.page.search.fragments.cardrepo.CardRepoSearchFragment;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.search.cardrepo.CardRepoSearchViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchCardRepoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RarityFilterBtn rarityFilterBtn;

  @Bindable
  public CardRepoSearchViewModel viewModel;

  @Bindable
  public CardRepoSearchFragment fragment;

  /**
   * The superclass first receives the binding component, the root view and the count of observable
   * locals it tracks. Each view is then stored once in a final field, in parameter order.
   */
  public FragmentSearchCardRepoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ListView listView, RarityFilterBtn rarityFilterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listView = listView;
    this.rarityFilterBtn = rarityFilterBtn;
  }

  @NonNull
  public static FragmentSearchCardRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, and passes DataBindingUtil's default component to the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCardRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCardRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the sibling overload below, and both use
    // R.layout.fragment_search_card_repo, so the result always matches this class.
    return ViewDataBinding.<FragmentSearchCardRepoBinding>inflateInternal(inflater, R.layout.fragment_search_card_repo, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCardRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCardRepoBinding>inflateInternal(inflater, R.layout.fragment_search_card_repo, null, false, component);
  }

  public static FragmentSearchCardRepoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCardRepoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout. The cast holds because the layout id
    // passed in is the one tied to this class.
    return (FragmentSearchCardRepoBinding)bind(component, view, R.layout.fragment_search_card_repo);
  }

  @Nullable
  public CardRepoSearchViewModel getViewModel() {
    // Reads the public field directly, so it is null until something assigns it.
    return viewModel;
  }

  /**
   * This setter is abstract, so writing the viewModel field directly skips whatever update the
   * subclass performs here.
   */
  public abstract void setViewModel(@Nullable CardRepoSearchViewModel viewModel);

  @Nullable
  public CardRepoSearchFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable CardRepoSearchFragment fragment);
}
