/*
 * Exposes the image and title views of item_more_auction together with two bindable variables, an
 * AuctionAdapterItem and an AuctionInfo. The static inflate overloads create the views from the
 * layout, and bindView wraps a view that already exists. Both routes use the default binding
 * component unless one is passed. Callers then set the auction info and adapter through the
 * abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.auction.AuctionAdapterItem;
import com.talronex.model.auction.AuctionInfo;
import com.vector.network.image.NImageView;

public abstract class MoreAuctionItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AuctionAdapterItem mAdapter;

  @Bindable
  public AuctionInfo mAuctionInfo;

  public MoreAuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public AuctionInfo getAuctionInfo() {
    return mAuctionInfo;
  }

  public abstract void setAuctionInfo(@Nullable AuctionInfo auctionInfo);

  /**
   * Also reads a public field that can be written without the setter.
   */
  @Nullable
  public AuctionAdapterItem getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable AuctionAdapterItem adapter);

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MoreAuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_auction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_auction, null, false, component);
  }

  public static MoreAuctionItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_more_auction; the cast assumes that layout maps to
   * this class.
   */
  @Deprecated
  public static MoreAuctionItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (MoreAuctionItemBinding) ViewDataBinding.bind(component, view, R.layout.item_more_auction);
  }
}
