/*
 * Wraps the item_order layout for one OrderInfo row, keeping final references to its widgets,
 * including two NImageView images and a set of TextViews, and holding the order and its
 * OrderAdapter as bindable values. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and both bind overloads in ViewDataBinding.bind, each with R.layout.item_order. Callers create
 * the binding first, then feed data through setOrderInfo and setAdapterItem, which a concrete
 * subclass implements; the getters return the stored fields.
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
import com.talronex.adapter.OrderAdapter;
import com.talronex.model.OrderInfo;
import com.vector.network.image.NImageView;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView firstImage;

  @NonNull
  public final NImageView secondImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  /**
   * Public and mutable; writing it directly keeps getOrderInfo in step but skips any work the
   * subclass does in setOrderInfo.
   */
  @Bindable
  public OrderInfo mOrderInfo;

  @Bindable
  public OrderAdapter mAdapterItem;

  /**
   * The base constructor runs first and receives only the component, root and local field count;
   * every widget parameter is then stored unchanged into its same-named final field, so callers
   * must pass them in declaration order.
   */
  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView firstImage, NImageView secondImage, View divider, TextView titleText,
      TextView dateText, TextView statusText, ImageView arrowImage, TextView priceText,
      TextView countText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.divider = divider;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.priceText = priceText;
    this.countText = countText;
    this.detailText = detailText;
  }

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderAdapter getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItem(@Nullable OrderAdapter adapterItem);

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static OrderItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_order.
    return (OrderItemBinding)bind(component, view, R.layout.item_order);
  }
}
