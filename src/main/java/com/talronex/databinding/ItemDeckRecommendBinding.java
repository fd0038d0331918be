/*
 * Connects the item_deck_recommend layout to Java code. It keeps four text views and one
 * NImageView from that layout, plus two bindable values: a DeckTheme, and a DeckItemViewModel
 * stored under the name adapter. inflate builds the view tree and bind wraps one built earlier.
 * Callers then hand over data through the abstract setters, and the getters return the public
 * fields unchanged.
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
import com.talronex.adapter.deck.DeckItemViewModel;
import com.talronex.model.DeckTheme;
import com.vector.network.image.NImageView;

public abstract class ItemDeckRecommendBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NImageView cardImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @Bindable
    public DeckTheme mDeckTheme;

    @Bindable
    public DeckItemViewModel mAdapter;

    /**
     * The five child views are passed in already resolved and kept final, in the same order as the
     * parameters. The local field count goes to the base class for its observer bookkeeping.
     */
    public ItemDeckRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView subtitleText, NImageView cardImage, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setDeckTheme(@Nullable DeckTheme deckTheme);

    /**
     * Takes a DeckItemViewModel even though the property is called adapter; the matching getter
     * returns the same type.
     */
    public abstract void setAdapter(@Nullable DeckItemViewModel adapter);

    @Nullable
    public DeckTheme getDeckTheme() {
        return mDeckTheme;
    }

    @Nullable
    public DeckItemViewModel getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemDeckRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent lets the inflater apply the layout root's layout parameters. With
     * attachToRoot false, the caller still has to add the returned root itself, as a list adapter
     * does.
     */
    @NonNull
    public static ItemDeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_deck_recommend,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemDeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_deck_recommend,
            null,
            false,
            component
        );
    }

    public static ItemDeckRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeckRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeckRecommendBinding) bind(component, view, R.layout.item_deck_recommend);
    }
}
