/*
 * Ties one item_deck_list_text row to a MarketDeck, its position in the list and the
 * DeckListTextAdapter that owns it. It also exposes four child views: two TextViews, a
 * LinearLayout and a nested RecyclerView named deckList. The views are handed over already
 * resolved in the constructor and kept final. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_deck_list_text id, and the bind overloads attach
 * to a view that already exists. The three abstract setters, implemented by a concrete subclass,
 * take the data, and the getters return the bindable fields as they are.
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
import com.talronex.adapter.deck.DeckListTextAdapter;
import com.talronex.model.MarketDeck;

public abstract class ItemDeckListTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView countText;

    /**
     * This class never sets the nested RecyclerView's adapter or layout manager. A RecyclerView
     * shows no items until both are assigned, so the caller must set them.
     */
    @NonNull
    public final RecyclerView deckList;

    /**
     * Position is a boxed Integer and is null until assigned, so it must be checked before
     * unboxing.
     */
    @Bindable
    public Integer position;

    @Bindable
    public DeckListTextAdapter adapter;

    @Bindable
    public MarketDeck deck;

    /**
     * Views are matched to fields by argument order. titleText and countText are both TextViews,
     * so exchanging those two arguments still compiles but binds each field to the other view.
     */
    public ItemDeckListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout container, TextView countText,
            RecyclerView deckList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.countText = countText;
        this.deckList = deckList;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setAdapter(@Nullable DeckListTextAdapter adapter);

    public abstract void setDeck(@Nullable MarketDeck deck);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public DeckListTextAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public MarketDeck getDeck() {
        return deck;
    }

    @NonNull
    public static ItemDeckListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeckListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is filled in here, and whether the row joins the parent
        // right away depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeckListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_list_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeckListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_list_text, null, false, component);
    }

    public static ItemDeckListTextBinding bind(@NonNull View view) {
        // Uses the default binding component to wrap a view already inflated from
        // item_deck_list_text.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeckListTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeckListTextBinding)ViewDataBinding.bind(component, view, R.layout.item_deck_list_text);
    }
}
