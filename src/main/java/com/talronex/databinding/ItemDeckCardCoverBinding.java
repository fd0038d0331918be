/*
 * Binds the item_deck_card_cover layout, which exposes a single CardImageView, to a DeckCard and a
 * DeckCardCoverAdapter. The constructor stores only the image view. Both bindable fields start
 * null and are filled through setDeckCard and setAdapter, which a subclass implements. Inflate and
 * bind overloads route through ViewDataBinding with R.layout.item_deck_card_cover and fall back to
 * DataBindingUtil's default component.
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
import com.talronex.adapter.deck.DeckCardCoverAdapter;
import com.talronex.model.DeckCard;
import com.talronex.ui.widget.CardImageView;

public abstract class ItemDeckCardCoverBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;
    @Bindable
    public DeckCard deckCard;
    /**
     * getAdapter returns this field directly, so it is null until setAdapter or a direct write
     * sets it.
     */
    @Bindable
    public DeckCardCoverAdapter adapter;

    public ItemDeckCardCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardImageView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
    }

    @Deprecated
    @NonNull
    public static ItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_card_cover, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attach leave the item without a parent or layout parameters
        // from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deck_card_cover, null, false,
                component);
    }

    @NonNull
    public static ItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeckCardCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeckCardCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (ItemDeckCardCoverBinding) ViewDataBinding.bind(component, view, R.layout.item_deck_card_cover);
    }

    @Nullable
    public DeckCard getDeckCard() {
        return deckCard;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setDeckCard(@Nullable DeckCard deckCard);

    @Nullable
    public DeckCardCoverAdapter getAdapter() {
        return adapter;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setAdapter(@Nullable DeckCardCoverAdapter adapter);
}
