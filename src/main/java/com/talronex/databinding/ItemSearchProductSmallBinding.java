/*
 * Binds a small search result row: the views of item_search_product_small plus a bindable product
 * and a bindable card state object. Callers get an instance either by inflating the layout through
 * the inflate overloads or by wrapping an already inflated root with bind. Each path without an
 * explicit component fills in DataBindingUtil's default one before reaching ViewDataBinding. The
 * two variables start out null and are exposed by getters. Changing them goes through abstract
 * setters, so their effect on the nine stored views comes from the implementing subclass.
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
import com.talronex.model.Product;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.ScoreView;
import search.ProductCardState;

public abstract class ItemSearchProductSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardNameView nameView;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as ProductCardState from the search package, although the getter and setter name it
   * productOption. Write it through setProductOption rather than directly.
   */
  @Bindable
  public ProductCardState mProductOption;

  /**
   * Null until setProduct is called; the getter may return null, so layout expressions and callers
   * must allow for it.
   */
  @Bindable
  public Product mProduct;

  public ItemSearchProductSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardNameView nameView, CardImageView cardImage, TextView priceText,
      TextView stockText, TextView typeText, TextView setText, ScoreView scoreView,
      TextView infoText, TextView footerText) {
    // The nine views come in ready-made and are stored as final fields. Nothing here looks them up
    // again, so each reference is only as valid as what the constructor received.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.cardImage = cardImage;
    this.priceText = priceText;
    this.stockText = stockText;
    this.typeText = typeText;
    this.setText = setText;
    this.scoreView = scoreView;
    this.infoText = infoText;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemSearchProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: the default component is added, then the two-argument overload inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still gives the root proper layout params, which
    // matters when the row is placed into a list container afterwards.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Single point where the item_search_product_small layout id meets the inflater; both inflate
    // overloads that take a component land here.
    return ViewDataBinding.<ItemSearchProductSmallBinding>inflateInternal(inflater, R.layout.item_search_product_small, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductSmallBinding>inflateInternal(inflater, R.layout.item_search_product_small, null, false, component);
  }

  public static ItemSearchProductSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_product_small; bind does not inflate
    // anything itself.
    return (ItemSearchProductSmallBinding) ViewDataBinding.bind(component, view, R.layout.item_search_product_small);
  }

  @Nullable
  public ProductCardState getProductOption() {
    return mProductOption;
  }

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Left abstract, like setProduct below, so a subclass decides how the stored views change.
   */
  public abstract void setProductOption(@Nullable ProductCardState productOption);

  public abstract void setProduct(@Nullable Product product);
}
