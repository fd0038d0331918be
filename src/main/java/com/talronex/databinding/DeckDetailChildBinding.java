/*
 * Binds the item_deck_detail_child layout, exposing its title TextView and CardImageView as final
 * fields and holding two bindable values, a DeckCard and the DeckDetailItem adapter. Callers
 * obtain an instance through inflate or bind, which resolve the layout via ViewDataBinding and
 * pass the default component if none is supplied. They then push data in through setDeckCard and
 * setAdapterItem, which the concrete subclass implements; the getters just return the backing
 * fields.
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
import com.talronex.adapter.deck.DeckDetailItem;
import com.talronex.model.DeckCard;
import com.talronex.ui.widget.CardImageView;

public abstract class DeckDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardImageView cardImage;

  @Bindable
  public DeckCard mDeckCard;

  @Bindable
  public DeckDetailItem mAdapterItem;

  /**
   * The view references are captured once here and kept final, so they point at the same widgets
   * for the life of the binding; the remaining arguments go unchanged to ViewDataBinding.
   */
  public DeckDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardImage = cardImage;
  }

  @Nullable
  public DeckCard getDeckCard() {
    return mDeckCard;
  }

  public abstract void setDeckCard(@Nullable DeckCard deckCard);

  @Nullable
  public DeckDetailItem getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItem(@Nullable DeckDetailItem adapterItem);

  @NonNull
  public static DeckDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeckDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_detail_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeckDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_detail_child, null, false, component);
  }

  public static DeckDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeckDetailChildBinding)bind(component, view, R.layout.item_deck_detail_child);
  }
}
