/*
 * Exposes the CardImageView and name TextView of the item_bulk_buying_deck layout and one bindable
 * Deck. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_bulk_buying_deck. Both bind overloads end in ViewDataBinding.bind with that layout
 * id. The default component is used when none is given. setDeck is abstract, so a subclass decides
 * how the deck reaches the views.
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
import com.talronex.model.Deck;
import com.talronex.ui.widget.CardImageView;

public abstract class ItemBulkBuyingDeckBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final TextView nameText;
    /**
     * Null until setDeck or a direct write; getDeck returns it unchanged, including null.
     */
    @Bindable
    public Deck deck;

    /**
     * Only the two views are stored; the deck is not a constructor argument.
     */
    public ItemBulkBuyingDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardImageView cardImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.nameText = nameText;
    }

    @Deprecated
    @NonNull
    public static ItemBulkBuyingDeckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_deck, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemBulkBuyingDeckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attach mean the inflated item has no parent until the caller
        // adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_deck, null, false,
                component);
    }

    @NonNull
    public static ItemBulkBuyingDeckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBulkBuyingDeckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBulkBuyingDeckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBulkBuyingDeckBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (ItemBulkBuyingDeckBinding) ViewDataBinding.bind(component, view, R.layout.item_bulk_buying_deck);
    }

    @Nullable
    public Deck getDeck() {
        return deck;
    }

    /**
     * Abstract: the subclass supplies the body. Null is accepted.
     */
    public abstract void setDeck(@Nullable Deck deck);
}
