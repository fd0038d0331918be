/*
 * Binds the item_grading_card layout, holding ten child views, among them a CardImageView, a
 * PriceView and several TextViews. It also holds three bindable values: a GradingCardAdapter, a
 * GameCard and a boxed position. Instances come from the static inflate and bind methods, which
 * all end in the library's inflateInternal or bind with this layout id. The three values are
 * pushed in separately through abstract setters, and the getters read the fields back unchanged.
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
import com.talronex.adapter.GradingCardAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;

public abstract class GradingCardBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final CardImageView cardImage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extraText;

  @Bindable
  public GradingCardAdapter item;

  @Bindable
  public GameCard card;

  /**
   * A boxed Integer, so it may be null; unboxing it without a check would throw
   * NullPointerException when it is unset.
   */
  @Bindable
  public Integer position;

  /**
   * The views arrive in a fixed order that the final fields mirror; swapping two arguments of the
   * same type, such as titleText and subtitleText, would compile but wire the wrong views.
   */
  public GradingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, CardImageView cardImage, View divider, TextView nameText,
      PriceView priceView, TextView countText, ImageView icon, TextView titleText,
      TextView subtitleText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.cardImage = cardImage;
    this.divider = divider;
    this.nameText = nameText;
    this.priceView = priceView;
    this.countText = countText;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }

  public abstract void setItem(@Nullable GradingCardAdapter item);

  @Nullable
  public GradingCardAdapter getItem() {
    return item;
  }

  public abstract void setCard(@Nullable GameCard card);

  @Nullable
  public GameCard getCard() {
    return card;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static GradingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GradingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component; with a non-null root and attachToRoot false, root
    // still supplies layout parameters without adopting the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradingCardBinding>inflateInternal(inflater, R.layout.item_grading_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GradingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GradingCardBinding>inflateInternal(inflater, R.layout.item_grading_card, null, false, component);
  }

  public static GradingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_grading_card layout.
    return (GradingCardBinding)bind(component, view, R.layout.item_grading_card);
  }
}
