/*
 * Holds the single label of the viewstub_auction_biding layout and an AuctionBidingComponent as
 * its bindable variable. The static inflate and bind methods create an instance for that layout
 * id. The abstract setter leaves it to a subclass to push the component into the label.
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
import com.talronex.ui.page.auction.components.AuctionBidingComponent;

public abstract class ViewstubAuctionBidingBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until setBidingComponent is called.
   */
  @Bindable
  public AuctionBidingComponent mBidingComponent;

  /**
   * Stores the single label view in a final field.
   */
  public ViewstubAuctionBidingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @Nullable
  public AuctionBidingComponent getBidingComponent() {
    return mBidingComponent;
  }

  /**
   * Abstract, so the subclass decides how a new component updates the label.
   */
  public abstract void setBidingComponent(@Nullable AuctionBidingComponent bidingComponent);

  @NonNull
  public static ViewstubAuctionBidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the result to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end at inflateInternal with the viewstub_auction_biding layout id.
    return ViewDataBinding.<ViewstubAuctionBidingBinding>inflateInternal(inflater, R.layout.viewstub_auction_biding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewstubAuctionBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewstubAuctionBidingBinding>inflateInternal(inflater, R.layout.viewstub_auction_biding, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as one produced by a ViewStub.
   */
  public static ViewstubAuctionBidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubAuctionBidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from viewstub_auction_biding.
    return (ViewstubAuctionBidingBinding)bind(component, view, R.layout.viewstub_auction_biding);
  }
}
