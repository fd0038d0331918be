/*
 * Binds the viewstub_auction_info layout, exposing eight TextViews and one bindable
 * AuctionInfoComponent. Callers obtain the binding by inflating the layout through the static
 * overloads or by calling bind on a root that already exists. Every overload without a component
 * argument supplies DataBindingUtil's default component. The component is read through a getter
 * and written through an abstract setter, so how the text fields are filled comes from the
 * implementing subclass.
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
import com.talronex.ui.page.auction.components.AuctionInfoComponent;

public abstract class ViewstubAuctionInfoBinding extends ViewDataBinding {
  /**
   * Like the other seven TextView fields, it is final and annotated non-null, and is set once in
   * the constructor.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView bidText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * The single bindable variable; it stays null until setAuctionInfo runs, so the getter may
   * return null.
   */
  @Bindable
  public AuctionInfoComponent mAuctionInfo;

  public ViewstubAuctionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView startText, TextView endText, TextView bidText,
      TextView countText, TextView timeText, TextView statusText, TextView extraText) {
    // Base arguments reach ViewDataBinding first; then the eight views are stored in the same
    // order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startText = startText;
    this.endText = endText;
    this.bidText = bidText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  @NonNull
  public static ViewstubAuctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates viewstub_auction_info; attachToParent true also adds the root to parent.
    return ViewDataBinding.<ViewstubAuctionInfoBinding>inflateInternal(inflater, R.layout.viewstub_auction_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewstubAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with parent fixed to null and attaching off.
    return ViewDataBinding.<ViewstubAuctionInfoBinding>inflateInternal(inflater, R.layout.viewstub_auction_info, null, false, component);
  }

  public static ViewstubAuctionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubAuctionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for an existing root; the view must come from
    // viewstub_auction_info.
    return (ViewstubAuctionInfoBinding) ViewDataBinding.bind(component, view, R.layout.viewstub_auction_info);
  }

  @Nullable
  public AuctionInfoComponent getAuctionInfo() {
    return mAuctionInfo;
  }

  /**
   * Abstract; a null component is allowed by the annotation.
   */
  public abstract void setAuctionInfo(@Nullable AuctionInfoComponent auctionInfo);
}
