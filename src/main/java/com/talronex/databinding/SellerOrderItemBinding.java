/*
 * Wraps the item_seller_order layout with ten typed view references and two bindable variables, a
 * SellerOrderInfo and a SellerOrderAdapter. A new row is created with inflate and an existing root
 * is wrapped with bind. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that call ViewDataBinding. The order and the adapter are set
 * independently through abstract setters, and the getters return the public backing fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.SellerOrderAdapter;
import com.talronex.model.SellerOrderInfo;
import com.vector.network.image.NImageView;

public abstract class SellerOrderItemBinding extends ViewDataBinding {

  /**
   * The two NImageView fields are told apart only by which constructor argument fills each one.
   */
  @NonNull
  public final NImageView productImage;

  @NonNull
  public final NImageView avatarImage;

  /**
   * Held as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * The only plain ImageView in the item. Every other image reference is an NImageView.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView extraText;

  /**
   * Read by getSellerOrder, null until assigned. A direct write skips setSellerOrder.
   */
  @Bindable
  public SellerOrderInfo mSellerOrder;

  /**
   * Read by getAdapter. It is public and can change without setAdapter running.
   */
  @Bindable
  public SellerOrderAdapter mAdapter;

  public SellerOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView productImage, NImageView avatarImage, View divider, TextView nameText,
      TextView priceText, TextView statusText, ImageView statusIcon, TextView timeText,
      TextView quantityText, TextView extraText) {
    // The references are stored in parameter order. productImage and avatarImage share a type, as
    // do the TextViews, so a swapped argument compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.quantityText = quantityText;
    this.extraText = extraText;
  }

  /**
   * Abstract, so the concrete subclass decides how order data reaches the row. Null is accepted.
   */
  public abstract void setSellerOrder(@Nullable SellerOrderInfo sellerOrder);

  @Nullable
  public SellerOrderInfo getSellerOrder() {
    return mSellerOrder;
  }

  /**
   * Set separately from the order, in either order.
   */
  public abstract void setAdapter(@Nullable SellerOrderAdapter adapter);

  @Nullable
  public SellerOrderAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the row to parent. With false, parent only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row has no container layout parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_order, null, false, component);
  }

  public static SellerOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from item_seller_order.
    return (SellerOrderItemBinding) ViewDataBinding.bind(component, view, R.layout.item_seller_order);
  }
}
