/*
 * Binds the header_auction_list layout, exposing its ConstraintLayout as rootLayout and two
 * bindable values, an AuctionListViewModel and an AuctionListFragment. The static inflate and bind
 * methods all resolve to the library's inflateInternal or bind with this layout id, taking the
 * component from DataBindingUtil by default. The view model and the fragment are then supplied
 * through abstract setters.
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
import com.talronex.ui.page.auction.AuctionListFragment;
import com.talronex.viewmodel.auction.AuctionListViewModel;

public abstract class HeaderAuctionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Both bindable fields start null; each getter returns its field as it stands, so a read before
   * the matching setter sees null.
   */
  @Bindable
  public AuctionListViewModel viewModel;

  @Bindable
  public AuctionListFragment fragment;

  public HeaderAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the binding keeps this ConstraintLayout reference for its whole life.
    this.rootLayout = rootLayout;
  }

  /**
   * The two setters are independent of each other and of the getters, so they may be called in
   * either order.
   */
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
  public static HeaderAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAuctionListBinding>inflateInternal(inflater, R.layout.header_auction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout parameters of the root element go unresolved until the
    // header is added to a parent.
    return ViewDataBinding.<HeaderAuctionListBinding>inflateInternal(inflater, R.layout.header_auction_list, null, false, component);
  }

  public static HeaderAuctionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAuctionListBinding)bind(component, view, R.layout.header_auction_list);
  }
}
