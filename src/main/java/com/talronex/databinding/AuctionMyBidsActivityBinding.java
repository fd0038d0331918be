/*
 * Wraps the activity_auction_my_bids layout, keeping its FragmentContainerView and one bindable
 * variable of type AuctionMyBidsActivity for layout expressions to read. The host inflates through
 * a static factory, then hands over the activity with setActivity. getActivity only returns the
 * stored field, which stays null until then. Inflation goes through
 * ViewDataBinding.inflateInternal, and re-binding an inflated view goes through bind. Both use
 * DataBindingUtil's default component when none is passed.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionMyBidsActivity;

public abstract class AuctionMyBidsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView pagerContainer;

  @Bindable
  public AuctionMyBidsActivity mActivity;

  public AuctionMyBidsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView pagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerContainer = pagerContainer;
  }

  /**
   * Abstract, so a subclass supplies the body. Call this rather than assigning mActivity directly,
   * so that body runs.
   */
  public abstract void setActivity(@Nullable AuctionMyBidsActivity activity);

  @Nullable
  public AuctionMyBidsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AuctionMyBidsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionMyBidsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionMyBidsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the root to parent. With a null parent the flag has no effect and
    // the root stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auction_my_bids, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AuctionMyBidsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the root gets no layout params at inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auction_my_bids, null, false, component);
  }

  public static AuctionMyBidsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionMyBidsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from activity_auction_my_bids, because
    // that id picks the binding type.
    return (AuctionMyBidsActivityBinding)bind(component, view, R.layout.activity_auction_my_bids);
  }
}
