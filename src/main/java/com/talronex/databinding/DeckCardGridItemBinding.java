/*
 * Binds the item_deck_card_grid layout and exposes its label TextView and CardImageView as final
 * fields. It also holds a DeckCard and a DeckCardGridAdapter handler as bindable variables. The
 * concrete subclass passes both views into the constructor and implements setDeckCard and
 * setDeckHandler, while the getters return the stored fields. Instances come from the static
 * inflate and bind methods, which all resolve to the same layout id.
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
import com.talronex.adapter.deck.DeckCardGridAdapter;
import com.talronex.model.DeckCard;
import com.talronex.ui.widget.CardImageView;

public abstract class DeckCardGridItemBinding extends ViewDataBinding {
  @Bindable
  public DeckCard mDeckCard;

  @Bindable
  public DeckCardGridAdapter mDeckHandler;

  /**
   * The field is final and set once in the constructor. Its type must match the layout's view, so
   * changing that view's class means changing this field and the constructor parameter together.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final CardImageView cardImage;

  public DeckCardGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, CardImageView cardImage) {
    // The super call must come before the field assignments, as Java requires, and the views are
    // stored exactly as the subclass hands them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.cardImage = cardImage;
  }

  /**
   * This setter and setDeckCard at the end of the class are abstract. They are the only paths that
   * change mDeckHandler and mDeckCard, so both getters return null until the setters run.
   */
  public abstract void setDeckHandler(@Nullable DeckCardGridAdapter deckHandler);

  @Nullable
  public DeckCard getDeckCard() {
    return mDeckCard;
  }

  @Nullable
  public DeckCardGridAdapter getDeckHandler() {
    return mDeckHandler;
  }

  @NonNull
  public static DeckCardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckCardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeckCardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as passed, and null is not replaced with the default here. With a null
    // root, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_card_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckCardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_card_grid, null, false, component);
  }

  public static DeckCardGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckCardGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_deck_card_grid inflation, because the binding is built
    // for that layout id and then cast to this type.
    return (DeckCardGridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_deck_card_grid);
  }

  /**
   * The subclass implements this and stores the card that getDeckCard later returns.
   */
  public abstract void setDeckCard(@Nullable DeckCard deckCard);
}
