/*
 * Wraps the viewstub_auction_product_desc layout with typed access to its two text views and one
 * bindable AuctionProductDescComponent. Callers get an instance from inflate, which builds a new
 * view tree, or from bind, which wraps a view that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and only
 * the twins call ViewDataBinding. After creation the component is supplied through setComponent,
 * which a concrete subclass must implement.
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
import com.talronex.ui.page.auction.components.AuctionProductDescComponent;

public abstract class AuctionProductDescStubBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * Backing value for getComponent, which stays null until something assigns it. The field is
   * public, so writing it directly skips setComponent and whatever that implementation does.
   */
  @Bindable
  public AuctionProductDescComponent mComponent;

  public AuctionProductDescStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descText) {
    // The super call has to run before the final view references can be assigned. The references
    // are never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Abstract here, so each concrete subclass defines how the component is stored and applied. The
   * annotation allows null.
   */
  public abstract void setComponent(@Nullable AuctionProductDescComponent component);

  @Nullable
  public AuctionProductDescComponent getComponent() {
    return mComponent;
  }

  @NonNull
  public static AuctionProductDescStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionProductDescStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionProductDescStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent with attachToParent false only supplies layout parameters for the root.
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_auction_product_desc, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AuctionProductDescStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_auction_product_desc, null, false, component);
  }

  public static AuctionProductDescStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionProductDescStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, since a binding of another class would
    // throw ClassCastException.
    return (AuctionProductDescStubBinding) ViewDataBinding.bind(component, view, R.layout.viewstub_auction_product_desc);
  }
}
