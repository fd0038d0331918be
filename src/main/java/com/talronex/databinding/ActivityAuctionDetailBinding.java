/*
 * Gives typed access to the views and variables of the activity_auction_detail layout, built on
 * the data binding library's ViewDataBinding. A caller gets an instance in one of two ways:
 * inflate the layout through one of the inflate overloads, or wrap an already inflated root view
 * with bind. Each overload that takes no binding component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The six stub
 * fields hold parts of the layout whose inflation is deferred, and the view model and activity are
 * handed in through abstract setters that a concrete subclass must implement.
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
import androidx.databinding.ViewStubProxy;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionDetailActivity;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;

public abstract class ActivityAuctionDetailBinding extends ViewDataBinding {
  /**
   * Each proxy is non-null from construction, even while the ViewStub it wraps has not been
   * inflated, so check the proxy's inflation state before reaching for the inflated view.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final ViewStubProxy secondStub;

  @NonNull
  public final ViewStubProxy thirdStub;

  @NonNull
  public final ViewStubProxy fourthStub;

  @NonNull
  public final ViewStubProxy fifthStub;

  @NonNull
  public final ViewStubProxy sixthStub;

  /**
   * Both bindable fields stay null until something assigns them, so getViewModel and getActivity
   * can return null.
   */
  @Bindable
  public AuctionDetailViewModel mViewModel;

  @Bindable
  public AuctionDetailActivity mActivity;

  public ActivityAuctionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy firstStub, ViewStubProxy secondStub, ViewStubProxy thirdStub,
      ViewStubProxy fourthStub, ViewStubProxy fifthStub, ViewStubProxy sixthStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.thirdStub = thirdStub;
    this.fourthStub = fourthStub;
    this.fifthStub = fifthStub;
    this.sixthStub = sixthStub;
  }

  public abstract void setViewModel(@Nullable AuctionDetailViewModel viewModel);

  @Nullable
  public AuctionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AuctionDetailActivity activity);

  @Nullable
  public AuctionDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAuctionDetailBinding)ViewDataBinding.<ActivityAuctionDetailBinding>inflateInternal(inflater, R.layout.activity_auction_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This behaves like the three-argument form with a null root and attachToRoot false, so the
    // inflated tree comes back unattached to any parent.
    return (ActivityAuctionDetailBinding)ViewDataBinding.<ActivityAuctionDetailBinding>inflateInternal(inflater, R.layout.activity_auction_detail, null, false, bindingComponent);
  }

  public static ActivityAuctionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuctionDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAuctionDetailBinding)bind(bindingComponent, view, R.layout.activity_auction_detail);
  }
}
