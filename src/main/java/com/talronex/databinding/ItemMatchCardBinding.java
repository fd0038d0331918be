/*
 * Ties one item_match_card row to a GameCard, its position and the MatchCardAdapter that owns it.
 * It keeps final references to five TextViews, for the name, price, type, rarity and number. These
 * views are passed into the constructor already resolved, so callers can write to them directly.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with item_match_card, adding the
 * default binding component when none is passed, and the bind overloads wrap an existing view.
 * Card, position and adapter are set through abstract setters of a concrete subclass and read back
 * through plain getters.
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
import com.talronex.adapter.MatchCardAdapter;
import com.talronex.model.GameCard;

public abstract class ItemMatchCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView rarityText;

    @NonNull
    public final TextView numberText;

    @Bindable
    public GameCard card;

    /**
     * Position is a boxed Integer and is null until assigned, so it needs a null check before
     * unboxing.
     */
    @Bindable
    public Integer position;

    @Bindable
    public MatchCardAdapter adapter;

    /**
     * All five views are TextViews and are matched only by argument order. Passing priceText and
     * typeText in swapped positions still compiles, but each field would then point at the other
     * view.
     */
    public ItemMatchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView priceText, TextView typeText, TextView rarityText,
            TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.typeText = typeText;
        this.rarityText = rarityText;
        this.numberText = numberText;
    }

    public abstract void setCard(@Nullable GameCard card);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setAdapter(@Nullable MatchCardAdapter adapter);

    @Nullable
    public GameCard getCard() {
        return card;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public MatchCardAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, and attachToRoot decides whether the row is
        // added to the parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_card, null, false, component);
    }

    public static ItemMatchCardBinding bind(@NonNull View view) {
        // Uses the default binding component to wrap a view already inflated from item_match_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchCardBinding)ViewDataBinding.bind(component, view, R.layout.item_match_card);
    }
}
