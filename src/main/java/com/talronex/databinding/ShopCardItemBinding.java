/*
 * Holds typed references to the views of item_shop_card and three bindable variables: a
 * SellerDetailActivity, a ShopCardAdapter and a CardProduct. The static inflate overloads create
 * the views from the layout, while bindView wraps an existing view tree. All routes use the
 * default binding component unless one is given. Once built, the owner supplies the product,
 * adapter and activity through the abstract setters, and the getters read the public fields back.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ShopCardAdapter;
import com.talronex.model.CardProduct;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.CardImageView;

public abstract class ShopCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed as the concrete SellerDetailActivity rather than a general Context, so only that
   * activity can be set here.
   */
  @Bindable
  public SellerDetailActivity mActivity;

  @Bindable
  public ShopCardAdapter mAdapter;

  @Bindable
  public CardProduct mProduct;

  /**
   * Parameter order (container, nameText, layout, priceText and so on) differs from field order.
   * Seven parameters are TextViews, so two swapped arguments still compile but put, for example,
   * the price in the name view.
   */
  public ShopCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, ConstraintLayout layout, TextView priceText,
      TextView stockText, CardImageView cardImage,
      TextView setText, TextView conditionText, TextView sellerText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.layout = layout;
    this.priceText = priceText;
    this.stockText = stockText;
    this.cardImage = cardImage;
    this.setText = setText;
    this.conditionText = conditionText;
    this.sellerText = sellerText;
    this.remarkText = remarkText;
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public CardProduct getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable CardProduct product);

  /**
   * Also reads a public field directly.
   */
  @Nullable
  public SellerDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable SellerDetailActivity activity);

  @Nullable
  public ShopCardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ShopCardAdapter adapter);

  /**
   * Inflates with no parent and no attaching, through the overload that takes a component.
   */
  @NonNull
  public static ShopCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_card, null, false, component);
  }

  public static ShopCardItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_shop_card for the cast to hold.
   */
  @Deprecated
  public static ShopCardItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ShopCardItemBinding) ViewDataBinding.bind(component, view, R.layout.item_shop_card);
  }
}
