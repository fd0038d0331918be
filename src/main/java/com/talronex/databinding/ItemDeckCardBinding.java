/*
 * Holds typed references to the views and bound variables of one item_deck_card row, built on the
 * AndroidX data-binding base class. A caller builds the row with an inflate overload, or wraps an
 * existing tree with bind. The caller then hands it a DeckCard and a DeckCardAdapter through the
 * setters. The seven view references are fixed at construction: three text views, a card image, a
 * card name view and two frame layouts (container and overlay). The two bindable variables can
 * change afterward.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.DeckCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

public abstract class ItemDeckCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout overlay;

  @Bindable
  public DeckCard deckCard;

  @Bindable
  public com.talronex.adapter.deck.DeckCardAdapter adapter;

  /**
   * The superclass takes the component, the root view and the observable-local count first. The
   * seven views are then stored in parameter order. The container and overlay parameters share a
   * type, so swapping them would compile but fill the wrong fields.
   */
  public ItemDeckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView countText, TextView priceText, CardImageView cardImage,
      CardNameView cardName, FrameLayout container, FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.container = container;
    this.overlay = overlay;
  }

  @NonNull
  public static ItemDeckCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, and lets the component overload supply DataBindingUtil's
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag, and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path that reaches inflateInternal passes item_deck_card, so the returned
    // binding always matches this class.
    return ViewDataBinding.<ItemDeckCardBinding>inflateInternal(inflater, R.layout.item_deck_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeckCardBinding>inflateInternal(inflater, R.layout.item_deck_card, null, false, component);
  }

  public static ItemDeckCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeckCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_deck_card tree. The cast depends on the fixed layout id.
    return (ItemDeckCardBinding)bind(component, view, R.layout.item_deck_card);
  }

  @Nullable
  public DeckCard getDeckCard() {
    // Returns the stored deckCard, which is null until something assigns it.
    return deckCard;
  }

  /**
   * This setter is abstract, so a direct write to deckCard skips whatever the subclass does on
   * update.
   */
  public abstract void setDeckCard(@Nullable DeckCard deckCard);

  @Nullable
  public com.talronex.adapter.deck.DeckCardAdapter getAdapter() {
    // Reads the public adapter field as stored, without checks.
    return adapter;
  }

  public abstract void setAdapter(@Nullable com.talronex.adapter.deck.DeckCardAdapter adapter);
}
