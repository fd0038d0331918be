/*
 * Holds eight views of the item_auction_list_hor_finish layout: a CardImageView, a PriceView, a
 * CardNameView and five TextViews. It also holds three bound variables: an AuctionInfo, a boxed
 * Integer position and an AuctionListAdapter2. Static inflate methods create views and binding
 * together, and bind wraps an inflated tree. The short overloads fill in DataBindingUtil's default
 * component for the deprecated ones. The constructor receives every view once, the three setters
 * are abstract, and each getter returns its field unchanged.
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
import com.talronex.adapter.AuctionListAdapter2;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class ItemAuctionListHorFinishBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final PriceView price;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final TextView endText;

  @Bindable
  public AuctionInfo mAuctionInfo;

  /**
   * Boxed, so it can be null: getPosition returns null until set, and unboxing that into an int,
   * as in int p = getPosition(), throws NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public AuctionListAdapter2 mAdapter;

  /**
   * Five parameters share the TextView type, so passing endText in the timeText slot compiles and
   * silently wires the wrong view. Keep the order time, state, count, then after cardName, bid and
   * end.
   */
  public ItemAuctionListHorFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardImageView cardImage, PriceView price, TextView timeText,
      TextView stateText, TextView countText, CardNameView cardName, TextView bidText,
      TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.price = price;
    this.timeText = timeText;
    this.stateText = stateText;
    this.countText = countText;
    this.cardName = cardName;
    this.bidText = bidText;
    this.endText = endText;
  }

  public abstract void setAuctionInfo(@Nullable AuctionInfo auctionInfo);

  @Nullable
  public AuctionInfo getAuctionInfo() {
    return mAuctionInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Abstract; the concrete subclass stores the adapter, and getAdapter can see it only through
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable AuctionListAdapter2 adapter);

  @Nullable
  public AuctionListAdapter2 getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAuctionListHorFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionListHorFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuctionListHorFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_list_hor_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAuctionListHorFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_list_hor_finish, null, false, component);
  }

  public static ItemAuctionListHorFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionListHorFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of any other class makes this cast throw ClassCastException.
    return (ItemAuctionListHorFinishBinding)ViewDataBinding.bind(component, view, R.layout.item_auction_list_hor_finish);
  }
}
