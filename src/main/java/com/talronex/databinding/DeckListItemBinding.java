/*
 * Wraps the item_deck_list layout with final references to its title, subtitle, divider and
 * container views, and carries three bindable values: a MarketDeck, an Integer index and a
 * MarketDeckListAdapter. Instances are made by the inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or by bind on a view already inflated from that layout. Each
 * bindable value has a getter that returns the public field and an abstract setter that a concrete
 * subclass implements.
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
import com.talronex.adapter.deck.MarketDeckListAdapter;
import com.talronex.model.MarketDeck;

public abstract class DeckListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public MarketDeck mMarketDeck;

  /**
   * Boxed Integer, so the index may be null. Code that reads getIndex into an int must check for
   * null first, since unboxing null throws NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public MarketDeckListAdapter mAdapter;

  public DeckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, LinearLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.container = container;
    this.subtitle = subtitle;
  }

  @NonNull
  public static DeckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent with attachToRoot false so the item keeps its XML layout parameters
    // without being added to the parent here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_list, null, false, component);
  }

  public static DeckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_deck_list. Binding a view from another layout does not yield a
    // DeckListItemBinding.
    return (DeckListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_deck_list);
  }

  @Nullable
  public MarketDeck getMarketDeck() {
    return mMarketDeck;
  }

  public abstract void setMarketDeck(@Nullable MarketDeck marketDeck);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public MarketDeckListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MarketDeckListAdapter adapter);
}
