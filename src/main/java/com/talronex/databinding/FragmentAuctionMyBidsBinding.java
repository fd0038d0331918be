/*
 * Binds the my-bids fragment layout, which holds a FilterInfoBtn, a LinearLayout and a ViewPager.
 * It also has two layout variables, an AuctionListViewModel2 and the AuctionMyBidsFragment itself.
 * Both variables are set through abstract setters that a concrete subclass implements, and the
 * getters read the public fields directly. Instances come from inflate, which resolves
 * R.layout.fragment_auction_my_bids via ViewDataBinding.inflateInternal, or from bind on an
 * existing root view.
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
import com.talronex.ui.page.auction.AuctionMyBidsFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.viewmodel.auction.AuctionListViewModel2;
import com.vector.view.pager.ViewPager;

/// <summary>
/// 我的出价
/// </summary>
abstract public class FragmentAuctionMyBidsBinding extends ViewDataBinding {
  @NonNull
  public final FilterInfoBtn filterBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Data source for the layout expressions. It is null until stored, so the layout must cope with
   * its absence.
   */
  @Bindable
  public AuctionListViewModel2 viewModel;

  /**
   * Host fragment variable. It is independent of viewModel, and each starts null.
   */
  @Bindable
  public AuctionMyBidsFragment fragment;

  /**
   * Views are stored by position and never replaced afterwards, since the fields are final.
   */
  public FragmentAuctionMyBidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterInfoBtn filterBtn, LinearLayout linearLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBtn = filterBtn;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AuctionListViewModel2 viewModel);

  @Nullable
  public AuctionListViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable AuctionMyBidsFragment fragment);

  @Nullable
  public AuctionMyBidsFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentAuctionMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuctionMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the caller must add
    // the view to a container itself.
    return ViewDataBinding.<FragmentAuctionMyBidsBinding>inflateInternal(inflater, R.layout.fragment_auction_my_bids, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionMyBidsBinding>inflateInternal(inflater, R.layout.fragment_auction_my_bids, null, false, component);
  }

  public static FragmentAuctionMyBidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionMyBidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_auction_my_bids inflation.
    return (FragmentAuctionMyBidsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_auction_my_bids);
  }
}
