/*
 * Gives typed access to the views and variables of the activity_auction_center layout. A static
 * inflate or bind call creates the instance, and its three final view fields point at the fragment
 * container, the filter button and the tab row. Two variables, an AuctionBaseViewModel and an
 * AuctionCenterActivity, go in through abstract setters that a concrete subclass supplies.
 * Overloads without a component pass DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_auction_center.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionCenterActivity;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.auction.AuctionBaseViewModel;

public abstract class ActivityAuctionCenterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GameFilterBtn filterButton;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Bindable variables start null and hold only what the matching setter stored. The getters below
   * read them directly.
   */
  @Bindable
  public AuctionBaseViewModel mAuctionViewModel;

  @Bindable
  public AuctionCenterActivity mAuctionCenterActivity;

  /**
   * The view references are assigned once here and never change. The local field count goes to the
   * base class, which sizes its observation slots from it.
   */
  public ActivityAuctionCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, GameFilterBtn filterButton,
      LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.filterButton = filterButton;
    this.tabLayout = tabLayout;
  }

  public abstract void setAuctionViewModel(@Nullable AuctionBaseViewModel auctionViewModel);

  @Nullable
  public AuctionBaseViewModel getAuctionViewModel() {
    return mAuctionViewModel;
  }

  public abstract void setAuctionCenterActivity(
      @Nullable AuctionCenterActivity auctionCenterActivity);

  @Nullable
  public AuctionCenterActivity getAuctionCenterActivity() {
    return mAuctionCenterActivity;
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from the XML until the
   * caller adds it to a parent. It routes through the deprecated two-argument overload.
   */
  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionCenterBinding>inflateInternal(inflater, R.layout.activity_auction_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionCenterBinding>inflateInternal(inflater, R.layout.activity_auction_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_auction_center. The cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityAuctionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuctionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuctionCenterBinding)bind(component, view, R.layout.activity_auction_center);
  }
}
