/*
 * Binds the item_order_return_product layout, keeping six child views (an NImageView, four
 * TextViews and a CardNameView) and one bindable OrderReturnInfo. Every static factory resolves to
 * the library's inflateInternal or bind with this layout id, passing the default component when
 * none is given. The return info is then supplied through setReturnInfo, which a concrete subclass
 * implements, and getReturnInfo reads it back unchanged.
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
import com.talronex.model.OrderReturnInfo;
import com.talronex.ui.widget.CardNameView;
import com.vector.network.image.NImageView;

public abstract class OrderReturnProductBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardNameView cardName;

  @Bindable
  public OrderReturnInfo returnInfo;

  /**
   * Four of the parameters are TextViews in a row, so their order must match the fields; a swap
   * would compile yet point priceText or countText at the wrong view.
   */
  public OrderReturnProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, CardNameView cardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.cardName = cardName;
  }

  /**
   * Abstract, and the annotation allows null; getReturnInfo returns null until a value is stored
   * in the field.
   */
  public abstract void setReturnInfo(@Nullable OrderReturnInfo returnInfo);

  @Nullable
  public OrderReturnInfo getReturnInfo() {
    return returnInfo;
  }

  @NonNull
  public static OrderReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root before the binding is
    // returned.
    return ViewDataBinding.<OrderReturnProductBinding>inflateInternal(inflater, R.layout.item_order_return_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderReturnProductBinding>inflateInternal(inflater, R.layout.item_order_return_product, null, false, component);
  }

  public static OrderReturnProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReturnProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderReturnProductBinding)bind(component, view, R.layout.item_order_return_product);
  }
}
