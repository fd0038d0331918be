/*
 * Connects the item_auction_biding_avatar layout to code, holding its avatar view and one bindable
 * BidingInfo. Every static factory funnels into the data binding library's inflateInternal or bind
 * with that layout id, and passes the default component when the caller gives none. Data then
 * flows in through the abstract setter that a concrete subclass supplies.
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
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.widget.avatar.AvatarView;

public abstract class AuctionBidingAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @Bindable
  public BidingInfo bidingInfo;

  public AuctionBidingAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Implemented by a subclass; getBidingInfo only returns the field, so it reads null until a
   * value is assigned.
   */
  public abstract void setBidingInfo(@Nullable BidingInfo bidingInfo);

  @Nullable
  public BidingInfo getBidingInfo() {
    return bidingInfo;
  }

  @NonNull
  public static AuctionBidingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a null parent and attachToRoot false, so the layout
    // parameters of the root element are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionBidingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuctionBidingAvatarBinding>inflateInternal(inflater, R.layout.item_auction_biding_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuctionBidingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionBidingAvatarBinding>inflateInternal(inflater, R.layout.item_auction_biding_avatar, null, false, component);
  }

  public static AuctionBidingAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBidingAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this same layout.
    return (AuctionBidingAvatarBinding)bind(component, view, R.layout.item_auction_biding_avatar);
  }
}
