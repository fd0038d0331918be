/*
 * Holds final references to four views of the item_auction_biding_record layout, plus two bindable
 * values the layout's expressions can read: an AuctionItemViewModel and a BidingInfo. Callers get
 * an instance in one of two ways: inflate the layout through one of the inflate overloads, which
 * all end in ViewDataBinding.inflateInternal with the same layout id, or wrap an already inflated
 * view with bind. The bindable values are read through plain getters and written through abstract
 * setters that a concrete subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.AuctionItemViewModel;

import com.talronex.R;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;

public abstract class AuctionBidingRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final PriceView price;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  /**
   * The field is public and getViewModel returns it as is, so a direct assignment skips
   * setViewModel and whatever work the subclass attaches to that setter.
   */
  @Bindable
  public AuctionItemViewModel mViewModel;

  @Bindable
  public BidingInfo mBidingInfo;

  public AuctionBidingRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, PriceView price, TextView name, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.price = price;
    this.name = name;
    this.icon = icon;
  }

  @NonNull
  public static AuctionBidingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root's XML layout parameters are not
    // resolved against any container. Use the three-argument overload when the view will sit
    // inside one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionBidingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. Inside list adapters it
    // is passed as false, because the container attaches the item view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_biding_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuctionBidingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_biding_record, null, false, component);
  }

  public static AuctionBidingRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBidingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_auction_biding_record. A view from any
    // other layout does not produce this binding type.
    return (AuctionBidingRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_auction_biding_record);
  }

  @Nullable
  public AuctionItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AuctionItemViewModel viewModel);

  @Nullable
  public BidingInfo getBidingInfo() {
    return mBidingInfo;
  }

  public abstract void setBidingInfo(@Nullable BidingInfo bidingInfo);
}
