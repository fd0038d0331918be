/*
 * Binds the item_shop_cart layout: a cover image, three card images, two icon images and a
 * divider, plus bindable cartItem and activity variables read by the layout's expressions. inflate
 * builds the views and the binding together, and bind wraps an existing root of that layout. The
 * view fields are fixed once the constructor runs. The bindables stay null until their abstract
 * setters are called.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.ShopCartItem;
import com.talronex.ui.page.user.ShopCarActivity;
import com.talronex.ui.widget.CardImageView;
import com.vector.network.image.NImageView;

public abstract class ItemShopCartBinding extends ViewDataBinding {
  @NonNull
  public final NImageView coverImage;

  @NonNull
  public final CardImageView cardImage1;

  @NonNull
  public final CardImageView cardImage2;

  @NonNull
  public final CardImageView cardImage3;

  @NonNull
  public final ImageView iconImage1;

  /**
   * Held as a plain View, with no widget type, and exposed like the other views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage2;

  @Bindable
  public ShopCartItem cartItem;

  /**
   * Holds a ShopCarActivity instance for the layout's expressions; it is null until setActivity
   * stores one.
   */
  @Bindable
  public ShopCarActivity activity;

  /**
   * Arguments map by position onto the seven view fields, and _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  public ItemShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView coverImage, CardImageView cardImage1, CardImageView cardImage2,
      CardImageView cardImage3, ImageView iconImage1, View divider, ImageView iconImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardImage3 = cardImage3;
    this.iconImage1 = iconImage1;
    this.divider = divider;
    this.iconImage2 = iconImage2;
  }

  @Nullable
  public ShopCartItem getCartItem() {
    return cartItem;
  }

  /**
   * Abstract, so the body comes from a subclass; getCartItem returns the field directly and shows
   * the last value that body stored.
   */
  public abstract void setCartItem(@Nullable ShopCartItem cartItem);

  @Nullable
  public ShopCarActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable ShopCarActivity activity);

  /**
   * Falls through to the two-argument form, which inflates with a null parent and attachToParent
   * false, so the root gets no parent-based layout parameters.
   */
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the inflater resolve the root's layout parameters; false leaves
   * attaching the view to the caller.
   */
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_shop_cart and returns the binding already typed as ItemShopCartBinding.
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, null, false, component);
  }

  public static ItemShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from item_shop_cart.
    return (ItemShopCartBinding)bind(component, view, R.layout.item_shop_cart);
  }
}
