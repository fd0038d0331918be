/*
 * Binds one auction list row, with eleven final view fields and three layout variables: an
 * AuctionListAdapter, the row's AuctionInfo and its Integer index. The view fields include the
 * image, badge, title, price view, timer and four text views. The constructor stores the views by
 * position. setAdapter, setAuctionInfo and setIndex are abstract and implemented by a concrete
 * subclass, while the getters read the public fields directly. Instances come from inflate, which
 * resolves R.layout.item_auction_list through ViewDataBinding.inflateInternal, or from bind on an
 * existing row view.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.AuctionListAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;

/**
 * 竞拍列表
 */
public abstract class ItemAuctionListBinding extends ViewDataBinding {
  @NonNull
  public final NImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NImageView badgeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The binding only holds references to the PriceView and the AuctionTimerView below it; their
   * behaviour lives in those widgets.
   */
  @NonNull
  public final PriceView priceView;

  @NonNull
  public final AuctionTimerView timerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  public AuctionListAdapter adapter;

  /**
   * Row data; null until stored.
   */
  @Bindable
  public AuctionInfo auctionInfo;

  /**
   * A boxed Integer, so it can be null, and it is null until setIndex stores a value. Expressions
   * that read it must handle that case.
   */
  @Bindable
  public Integer index;

  /**
   * Views are assigned by position. imageView and badgeImage share a type, as do textView1 through
   * textView4, so a swapped argument puts a view in the wrong field with no error.
   */
  public ItemAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView imageView, TextView titleText, ConstraintLayout contentLayout,
      NImageView badgeImage, LinearLayout bottomLayout, PriceView priceView,
      AuctionTimerView timerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.priceView = priceView;
    this.timerView = timerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setAdapter(@Nullable AuctionListAdapter adapter);

  @Nullable
  public AuctionListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAuctionInfo(@Nullable AuctionInfo auctionInfo);

  @Nullable
  public AuctionInfo getAuctionInfo() {
    return auctionInfo;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row stays out of root, which is used only for layout parameters.
    return ViewDataBinding.<ItemAuctionListBinding>inflateInternal(inflater, R.layout.item_auction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no container layout parameters.
    return ViewDataBinding.<ItemAuctionListBinding>inflateInternal(inflater, R.layout.item_auction_list, null, false, component);
  }

  public static ItemAuctionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for item_auction_list. The view should be the
    // root of that layout.
    return (ItemAuctionListBinding)ViewDataBinding.bind(component, view, R.layout.item_auction_list);
  }
}
