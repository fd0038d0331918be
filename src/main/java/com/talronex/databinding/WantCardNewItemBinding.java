/*
 * Exposes the card image, container, price and title views of item_want_card_new, along with two
 * bindable variables: a WantCard and an AuctionItemViewModel named wantCardSelector. The inflate
 * overloads create the views from the layout, and bindView wraps a view that already exists. Both
 * use the default binding component unless the caller passes one. The card and selector are then
 * supplied through the abstract setters.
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
import com.talronex.model.WantCard;
import com.talronex.ui.widget.CardImageView;

import app.image.AuctionItemViewModel;

public abstract class WantCardNewItemBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public WantCard mWantCard;

  /**
   * Declared with the type AuctionItemViewModel, so only that type, or a subclass of it, can be
   * bound here.
   */
  @Bindable
  public AuctionItemViewModel mWantCardSelector;

  /**
   * Views are passed in declaration order: cardImage, container, priceText, titleText. priceText
   * and titleText are both TextViews, so swapping them compiles but shows each value in the
   * other's view.
   */
  public WantCardNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, LinearLayout container, TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.container = container;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public AuctionItemViewModel getWantCardSelector() {
    return mWantCardSelector;
  }

  public abstract void setWantCardSelector(@Nullable AuctionItemViewModel wantCardSelector);

  /**
   * Reads the public field, which can also be written without going through setWantCard.
   */
  @Nullable
  public WantCard getWantCard() {
    return mWantCard;
  }

  public abstract void setWantCard(@Nullable WantCard wantCard);

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static WantCardNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantCardNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WantCardNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_want_card_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WantCardNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_want_card_new, null, false, component);
  }

  public static WantCardNewItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_want_card_new; the cast assumes that layout maps to
   * this class.
   */
  @Deprecated
  public static WantCardNewItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (WantCardNewItemBinding) ViewDataBinding.bind(component, view, R.layout.item_want_card_new);
  }
}
