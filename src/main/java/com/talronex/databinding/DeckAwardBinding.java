/*
 * Binds the item_deck_award layout to a DeckCard and a DeckAdapter, and exposes the CardImageView
 * from that layout as cardImage. Callers get an instance from one of the inflate overloads, or
 * from bind on a view that is already inflated. Every overload ends in ViewDataBinding with the
 * same layout id, so the cast to DeckAwardBinding depends on that id matching this class. Values
 * go in through the abstract setters, whose concrete subclass stores them in the @Bindable fields
 * that the getters return.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.deck.DeckAdapter;
import com.talronex.model.DeckCard;
import com.talronex.ui.widget.CardImageView;

public abstract class DeckAwardBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  /**
   * Null until setDeckCard runs, and the getter returns whatever was set last, so reading it
   * before binding gives null.
   */
  @Bindable
  public DeckCard mDeckCard;

  @Bindable
  public DeckAdapter mDeckAdapter;

  public DeckAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setDeckCard(@Nullable DeckCard deckCard);

  @Nullable
  public DeckCard getDeckCard() {
    return mDeckCard;
  }

  public abstract void setDeckAdapter(@Nullable DeckAdapter deckAdapter);

  @Nullable
  public DeckAdapter getDeckAdapter() {
    return mDeckAdapter;
  }

  @NonNull
  public static DeckAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component argument, DataBindingUtil.getDefaultComponent() is passed on, and that is
    // null unless a component was registered with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot and does not turn the layout's own
    // layout_ attributes into layout params.
    return ViewDataBinding.<DeckAwardBinding>inflateInternal(inflater, R.layout.item_deck_award, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeckAwardBinding>inflateInternal(inflater, R.layout.item_deck_award, null, false, component);
  }

  public static DeckAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_deck_award layout, because the library uses that layout
    // id to choose which binding class to build.
    return (DeckAwardBinding)bind(component, view, R.layout.item_deck_award);
  }
}
