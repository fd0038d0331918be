/*
 * Declares the typed binding for the viewstub_auction_product layout. It exposes its list, three
 * texts, indicator, rounded frame, container, count text and pager as final fields, set once by a
 * subclass constructor. One bindable variable holds an AuctionProductComponent; the subclass
 * implements setComponent and getComponent returns the field. The static inflate and bind
 * overloads resolve that layout to this type, and those without a component argument use the
 * default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.magicindicator.MagicIndicator;
import com.talronex.ui.page.auction.components.AuctionProductComponent;
import com.talronex.ui.widget.NestedListView;
import com.talronex.ui.widget.RoundFrameLayout;
import com.vector.view.pager.ViewPager;

public abstract class ViewstubAuctionProductBinding extends ViewDataBinding {
  @Bindable
  public AuctionProductComponent mComponent;

  @NonNull
  public final NestedListView list;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundFrameLayout roundContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager pager;

  /**
   * Nine views follow the local field count in a fixed order, each stored in the field of the same
   * name.
   */
  public ViewstubAuctionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedListView list, TextView firstText, TextView secondText,
      TextView thirdText, MagicIndicator indicator, RoundFrameLayout roundContainer,
      LinearLayout container, TextView countText, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.indicator = indicator;
    this.roundContainer = roundContainer;
    this.container = container;
    this.countText = countText;
    this.pager = pager;
  }

  /**
   * Abstract so the concrete binding handles the dirty bits and the rebind.
   */
  public abstract void setComponent(@Nullable AuctionProductComponent component);

  @Nullable
  public AuctionProductComponent getComponent() {
    return mComponent;
  }

  @NonNull
  public static ViewstubAuctionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root can still
    // supply layout parameters.
    return ViewDataBinding.<ViewstubAuctionProductBinding>inflateInternal(inflater, R.layout.viewstub_auction_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewstubAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewstubAuctionProductBinding>inflateInternal(inflater, R.layout.viewstub_auction_product, null, false, component);
  }

  public static ViewstubAuctionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubAuctionProductBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and layout; the cast assumes the view
    // is viewstub_auction_product's root.
    return (ViewstubAuctionProductBinding)ViewDataBinding.bind(component, view, R.layout.viewstub_auction_product);
  }
}
