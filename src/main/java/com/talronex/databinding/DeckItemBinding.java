/*
 * Holds typed references to the views of the item_deck layout, plus two bindable variables: a Deck
 * and a DeckThemeAdapter. The static inflate overloads build the views from that layout and wrap
 * them in an instance. bindView wraps a view tree that already exists instead. Every path ends in
 * ViewDataBinding, and the default binding component is passed unless the caller gives one. After
 * creation, callers hand in the deck and adapter through the abstract setters, and a concrete
 * subclass decides how the views react to them.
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
import androidx.legacy.widget.Space;

import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.DeckThemeTagView;
import com.vector.network.image.NImageView;

public abstract class DeckItemBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NImageView imageView;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView rarityIcon;

  @NonNull
  public final ImageView setIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final Space divider;

  @NonNull
  public final DeckThemeTagView themeTagView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public DeckThemeAdapter mAdapter;

  @Bindable
  public Deck mDeck;

  /**
   * Views must be passed in this parameter order, which differs from the field order above;
   * imageView, for example, comes second to last here. Several parameters share the type TextView
   * or ImageView, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public DeckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView countText, TextView detailText, TextView footerText,
      ImageView languageIcon, ImageView rarityIcon, ImageView setIcon, TextView priceText,
      TextView quantityText, ImageView statusIcon, Space divider, DeckThemeTagView themeTagView,
      TextView subtitleText, NImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.countText = countText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.imageView = imageView;
    this.languageIcon = languageIcon;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.rarityIcon = rarityIcon;
    this.setIcon = setIcon;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.themeTagView = themeTagView;
    this.titleText = titleText;
  }

  /**
   * Returns the public field as it stands, which is null until something assigns it. The field can
   * also be written directly, without going through setDeck.
   */
  @Nullable
  public Deck getDeck() {
    return mDeck;
  }

  public abstract void setDeck(@Nullable Deck deck);

  @Nullable
  public DeckThemeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable DeckThemeAdapter adapter);

  /**
   * Uses no parent and does not attach, so the root view's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static DeckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck, null, false, component);
  }

  /**
   * For a view already inflated from item_deck; the cast assumes that layout maps to
   * DeckItemBinding.
   */
  public static DeckItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DeckItemBinding) ViewDataBinding.bind(component, view, R.layout.item_deck);
  }
}
