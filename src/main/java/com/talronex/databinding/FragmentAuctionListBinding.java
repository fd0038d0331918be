/*
 * Binds the fragment_auction_list layout to typed references: four final view fields fixed at
 * construction, plus a view model slot and a fragment slot for the layout's expressions. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the superclass bind. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionListFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.auction.AuctionListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentAuctionListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GameFilterBtn gameFilter;

  @NonNull
  public final ListView listView;

  /**
   * Stays null until something assigns it; getViewModel returns it as it stands.
   */
  @Bindable
  public AuctionListViewModel viewModel;

  @Bindable
  public AuctionListFragment fragment;

  public FragmentAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout, LinearLayout contentLayout, GameFilterBtn gameFilter,
      ListView listView) {
    // Java requires this call first; the superclass keeps the component and root view and sizes
    // its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.gameFilter = gameFilter;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable AuctionListViewModel viewModel);

  public abstract void setFragment(@Nullable AuctionListFragment fragment);

  @Nullable
  public AuctionListViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public AuctionListFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path below, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auction_list, null, false, component);
  }

  public static FragmentAuctionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the superclass bind to return a binding made for this layout id, so view
    // should be the root of a fragment_auction_list tree.
    return (FragmentAuctionListBinding)bind(component, view, R.layout.fragment_auction_list);
  }
}
