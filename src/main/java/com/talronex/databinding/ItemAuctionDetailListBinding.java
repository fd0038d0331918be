/*
 * Binds one item_auction_detail_list row: an NImageView, title and status texts, a price view and
 * a timer view, held as final fields set in the constructor. Three bindable slots carry the row's
 * AuctionInfo, an AuctionItemViewModel and the DetailListAdapter that owns the row; each starts
 * null and its getter returns it as stored. Creating the binding goes through the inflate or bind
 * overloads, which all pass this layout id to ViewDataBinding. Overloads with no component use
 * DataBindingUtil.getDefaultComponent.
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
import com.talronex.adapter.DetailListAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;
import app.image.AuctionItemViewModel;

public abstract class ItemAuctionDetailListBinding extends ViewDataBinding {

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final AuctionTimerView timerView;

  @NonNull
  public final TextView statusText;

  /**
   * The row's data object; stays null until setInfo's implementation stores one.
   */
  @Bindable
  public AuctionInfo info;

  @Bindable
  public AuctionItemViewModel viewModel;

  /**
   * Gives the layout's expressions a reference back to the adapter that owns the row.
   */
  @Bindable
  public DetailListAdapter adapter;

  public ItemAuctionDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView image, TextView titleText, PriceView priceView,
      AuctionTimerView timerView, TextView statusText) {
    // Runs before the view fields are set; the superclass keeps the component, the root view and
    // the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.priceView = priceView;
    this.timerView = timerView;
    this.statusText = statusText;
  }

  public abstract void setInfo(@Nullable AuctionInfo info);

  /**
   * Abstract: the concrete subclass decides how the view model reaches the bound views.
   */
  public abstract void setViewModel(@Nullable AuctionItemViewModel viewModel);

  public abstract void setAdapter(@Nullable DetailListAdapter adapter);

  @Nullable
  public AuctionInfo getInfo() {
    return info;
  }

  @Nullable
  public AuctionItemViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public DetailListAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemAuctionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_auction_detail_list and returns its binding; with attachToRoot false, root
    // only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_detail_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuctionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_detail_list, null, false, component);
  }

  public static ItemAuctionDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_auction_detail_list tree.
    return (ItemAuctionDetailListBinding)bind(component, view, R.layout.item_auction_detail_list);
  }
}
