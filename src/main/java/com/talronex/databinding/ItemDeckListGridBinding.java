/*
 * Binds the item_deck_list_grid layout to a MarketDeck, its Integer position and a
 * MarketDeckGridAdapter, and exposes the layout's title, count, divider, container and nested
 * RecyclerView as final fields. A caller first gets an instance from an inflate or bind overload,
 * then supplies values through the three abstract setters that a concrete subclass implements. The
 * getters return the m-prefixed fields as they were last assigned. All inflate and bind overloads
 * reach the ViewDataBinding helpers with the same layout id, and differ only in parent, attach
 * flag and binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.adapter.deck.MarketDeckGridAdapter;
import com.talronex.model.MarketDeck;

public abstract class ItemDeckListGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView deckList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MarketDeckGridAdapter mAdapter;

  @Bindable
  public MarketDeck mDeck;

  /**
   * Boxed Integer, so null is a state of its own, apart from any real position such as 0; the
   * getter returns it without unboxing, so callers must handle null before doing arithmetic.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Child views arrive in layout order, with titleText first and countText last, not in field
   * order, and each is stored by name; _localFieldCount tells the ViewDataBinding base how many
   * observable local fields to track.
   */
  public ItemDeckListGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView deckList, View divider, LinearLayout container,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.deckList = deckList;
    this.divider = divider;
    this.container = container;
    this.countText = countText;
  }

  public abstract void setAdapter(@Nullable MarketDeckGridAdapter adapter);

  public abstract void setDeck(@Nullable MarketDeck deck);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public MarketDeck getDeck() {
    return mDeck;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public MarketDeckGridAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemDeckListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the inflater, so the call reaches the two-argument overload with a null parent
    // and attachToRoot false, and the XML layout params of the root are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeckListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter, pass the parent with attachToRoot false: layout params are
    // resolved against the parent while the RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeckListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeckListGridBinding>inflateInternal(inflater, R.layout.item_deck_list_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeckListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeckListGridBinding>inflateInternal(inflater, R.layout.item_deck_list_grid, null, false, component);
  }

  public static ItemDeckListGridBinding bind(@NonNull View view) {
    // The view must be the root of an item_deck_list_grid layout, because the cast in the
    // two-argument overload relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeckListGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeckListGridBinding)bind(component, view, R.layout.item_deck_list_grid);
  }
}
