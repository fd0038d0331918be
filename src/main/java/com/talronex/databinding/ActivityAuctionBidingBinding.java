/*
 * Binds the auction bidding layout R.layout.activity_auction_biding to Java fields. The
 * constructor receives ten views already found in the inflated tree and keeps them as final
 * references. Two bindable variables, a BidInputViewModel and the AuctionBidingActivity, are
 * supplied later through abstract setters that a subclass implements. Callers get an instance by
 * inflating the layout with one of the static inflate overloads, or by wrapping an already
 * inflated root with bind. Every path ends in ViewDataBinding with the same layout id and a
 * binding component, which is the default one unless the caller passes one.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionBidingActivity;
import com.talronex.viewmodel.auction.BidInputViewModel;

public abstract class ActivityAuctionBidingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final FrameLayout bidContainer;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView myBidText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Null until setAuctionViewModel or a direct write assigns it. Writing the public field directly
   * skips the subclass setter and whatever update it performs.
   */
  @Bindable
  public BidInputViewModel mAuctionViewModel;

  @Bindable
  public AuctionBidingActivity mAuctionActivity;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it. The view arguments are positional, and each one fills the field of the same name.
   */
  public ActivityAuctionBidingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView countdownText,
      FrameLayout bidContainer, TextView currentPriceText, TextView myBidText, TextView statusText,
      TextView endTimeText, TextView tipText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countdownText = countdownText;
    this.bidContainer = bidContainer;
    this.currentPriceText = currentPriceText;
    this.myBidText = myBidText;
    this.statusText = statusText;
    this.endTimeText = endTimeText;
    this.tipText = tipText;
    this.contentLayout = contentLayout;
  }

  public abstract void setAuctionViewModel(@Nullable BidInputViewModel auctionViewModel);

  @Nullable
  public BidInputViewModel getAuctionViewModel() {
    return mAuctionViewModel;
  }

  public abstract void setAuctionActivity(@Nullable AuctionBidingActivity auctionActivity);

  @Nullable
  public AuctionBidingActivity getAuctionActivity() {
    return mAuctionActivity;
  }

  @NonNull
  public static ActivityAuctionBidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with the default component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal. A non-null root with attachToRoot false
    // still lets the root's XML layout parameters be resolved against that parent.
    return ViewDataBinding.<ActivityAuctionBidingBinding>inflateInternal(inflater, R.layout.activity_auction_biding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionBidingBinding>inflateInternal(inflater, R.layout.activity_auction_biding, null, false, component);
  }

  public static ActivityAuctionBidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuctionBidingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuctionBidingBinding)bind(component, view, R.layout.activity_auction_biding);
  }
}
