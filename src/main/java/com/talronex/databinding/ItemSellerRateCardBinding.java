/*
 * Connects the item_seller_rate_card layout to Java code. It keeps six child views, one a
 * CardImageView and one a PriceTextView, plus three bindable values: a GameCard, a boxed Integer
 * quantity and a SellerRateCardAdapter. inflate builds the tree from the layout and bind wraps one
 * built earlier. The three setters are abstract and implemented by a concrete subclass, while each
 * getter returns its field unchanged.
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
import com.talronex.adapter.SellerRateCardAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.PriceTextView;

public abstract class ItemSellerRateCardBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;

    @NonNull
    public final TextView nameText;

    /**
     * Typed as PriceTextView rather than TextView, so its own methods are available to callers
     * without a cast.
     */
    @NonNull
    public final PriceTextView priceText;

    @NonNull
    public final TextView conditionText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView sellerText;

    @Bindable
    public GameCard mGameCard;

    /**
     * Boxed so it may be null. Unboxing the getter's result to int before a quantity is stored
     * throws a NullPointerException.
     */
    @Bindable
    public Integer mQuantity;

    @Bindable
    public SellerRateCardAdapter mAdapter;

    /**
     * The six views arrive already found in the tree and are kept final in parameter order. The
     * observed field count goes to the base class.
     */
    public ItemSellerRateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardImageView cardImage, TextView nameText, PriceTextView priceText, TextView conditionText,
            TextView languageText, TextView sellerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.conditionText = conditionText;
        this.languageText = languageText;
        this.sellerText = sellerText;
    }

    public abstract void setGameCard(@Nullable GameCard gameCard);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setAdapter(@Nullable SellerRateCardAdapter adapter);

    @Nullable
    public GameCard getGameCard() {
        return mGameCard;
    }

    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    @Nullable
    public SellerRateCardAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemSellerRateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent lets the inflater apply the root's layout parameters. attachToRoot false
     * leaves adding the view to the caller, as a list adapter needs.
     */
    @NonNull
    public static ItemSellerRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSellerRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_seller_rate_card,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemSellerRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_seller_rate_card,
            null,
            false,
            component
        );
    }

    /**
     * Uses the default component from DataBindingUtil and expects a view inflated from
     * item_seller_rate_card.
     */
    public static ItemSellerRateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSellerRateCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSellerRateCardBinding) bind(component, view, R.layout.item_seller_rate_card);
    }
}
