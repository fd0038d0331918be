/*
 * Binds the auction bidding record screen's layout to a view model and to the hosting activity,
 * and exposes no view references of its own. A caller gets an instance through inflate or bind,
 * then supplies both variables through the abstract setters, which a concrete subclass implements.
 * The getters only read back the fields. Every inflate and bind overload ends in the data-binding
 * library with the activity_auction_biding_record resource.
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
import com.talronex.ui.page.auction.AuctionBidingRecordActivity;
import com.talronex.viewmodel.auction.AuctionBidingRecordViewModel;

public abstract class AuctionBidingRecordActivityBinding extends ViewDataBinding {
  /**
   * Marked bindable so the layout's expressions can read it; getViewModel returns null until a
   * value is assigned.
   */
  @Bindable
  public AuctionBidingRecordViewModel mViewModel;

  @Bindable
  public AuctionBidingRecordActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public AuctionBidingRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuctionBidingRecordViewModel viewModel);

  @Nullable
  public AuctionBidingRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AuctionBidingRecordActivity activity);

  @Nullable
  public AuctionBidingRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AuctionBidingRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view gets no layout params from a container, so attributes
    // that depend on a parent may not apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionBidingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionBidingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated tree
    // is also added to root (standard LayoutInflater rule).
    return ViewDataBinding.<AuctionBidingRecordActivityBinding>inflateInternal(inflater, R.layout.activity_auction_biding_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuctionBidingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionBidingRecordActivityBinding>inflateInternal(inflater, R.layout.activity_auction_biding_record, null, false, component);
  }

  public static AuctionBidingRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBidingRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the cast relies on the
    // library returning this binding type for that resource.
    return (AuctionBidingRecordActivityBinding)bind(component, view, R.layout.activity_auction_biding_record);
  }
}
