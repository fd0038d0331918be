/*
 * Wraps the item_product_list layout for a product row, keeping final references to its widgets,
 * among them a CardImageView, a PriceView, the rareImage and foilImage ImageViews and a
 * FrameLayout container. It holds three bindable values: the GameCard, a boxed count and the
 * ProductListAdapter. Creation goes through the static inflate or bind factories, which pass
 * R.layout.item_product_list and a binding component to ViewDataBinding. A concrete subclass
 * implements the three setters, and each getter returns its field unchanged.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ProductListAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class ProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ImageView rareImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView foilImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public GameCard mGameCard;

  /**
   * Boxed Integer, so it stays null until a count is set; a caller unboxing getCount() into an int
   * at that point gets a NullPointerException.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public ProductListAdapter mAdapterItem;

  /**
   * The base constructor runs before any widget field is assigned; the ten widget arguments then
   * go to their same-named final fields in the order listed.
   */
  public ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, CardImageView cardImage, ImageView rareImage,
      View divider, ImageView foilImage, TextView numberText, PriceView priceView,
      TextView quantityText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.cardImage = cardImage;
    this.rareImage = rareImage;
    this.divider = divider;
    this.foilImage = foilImage;
    this.numberText = numberText;
    this.priceView = priceView;
    this.quantityText = quantityText;
    this.container = container;
  }

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  public abstract void setGameCard(@Nullable GameCard gameCard);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public ProductListAdapter getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItem(@Nullable ProductListAdapter adapterItem);

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this and the
    // deprecated overload produce the same layout and differ only in where the component comes
    // from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }

  public static ProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast assumes it came from R.layout.item_product_list.
    return (ProductListItemBinding)bind(component, view, R.layout.item_product_list);
  }
}
