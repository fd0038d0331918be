/*
 * Binds the item_game_card layout: a card image, two linear containers, a label, a PriceView and a
 * count, plus a nullable GameCard and the GameCardAdapter. There is no position field, so any
 * index must come from elsewhere. Every inflate overload and bind calls ViewDataBinding with
 * R.layout.item_game_card. The view fields are set once in the constructor. card and item start
 * null and change through the abstract setters or direct field writes.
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
import com.talronex.adapter.GameCardAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class ItemGameCardBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView label;

    /**
     * Kept as the custom PriceView type, so its own API is available without a cast.
     */
    @NonNull
    public final PriceView price;

    @NonNull
    public final TextView count;

    @Bindable
    public GameCard card;

    @Bindable
    public GameCardAdapter item;

    /**
     * Six views are stored in the order passed; a mix-up in argument order would silently swap
     * leftContainer and rightContainer, which share a type.
     */
    public ItemGameCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardImageView cardImage,
        LinearLayout leftContainer,
        LinearLayout rightContainer,
        TextView label,
        PriceView price,
        TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.label = label;
        this.price = price;
        this.count = count;
    }

    @NonNull
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload: no parent, not attached, XML root layout params
        // ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // If attachToRoot is true, root gets the tree at once; a list adapter passes false.
        return ViewDataBinding.<ItemGameCardBinding>inflateInternal(
            inflater,
            R.layout.item_game_card,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGameCardBinding>inflateInternal(
            inflater,
            R.layout.item_game_card,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemGameCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from item_game_card.
        return (ItemGameCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_game_card);
    }

    @Nullable
    public GameCard getCard() {
        return card;
    }

    /**
     * Abstract setter; direct assignment to card avoids any refresh the subclass performs.
     */
    public abstract void setCard(@Nullable GameCard card);

    @Nullable
    public GameCardAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable GameCardAdapter item);
}
