/*
 * Binds the item_auction_list_hor layout to an AuctionInfo, an Integer count and an
 * AuctionListAdapter2, and keeps final references to twelve of the layout's views. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id, and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component. The three bindable values are read back
 * through getters that return the field directly, while their setters are abstract and left to a
 * concrete subclass.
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
import com.talronex.adapter.AuctionListAdapter2;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class AuctionListHorBinding2 extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final CardNameView cardName;
    @NonNull
    public final TextView bidLabelText;
    @NonNull
    public final TextView bidText;
    @NonNull
    public final TextView bidderText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final AuctionTimerView timerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    /**
     * These bindable fields are public and mutable, so assigning one directly skips the matching
     * abstract setter and whatever that setter does.
     */
    @Bindable
    public AuctionInfo auctionInfo;
    @Bindable
    public Integer count;
    @Bindable
    public AuctionListAdapter2 adapter;

    @Nullable
    public AuctionInfo getAuctionInfo() {
        return this.auctionInfo;
    }

    /**
     * Abstract, so how the value is stored and when the views refresh is up to the subclass;
     * getAuctionInfo only returns the field as last written.
     */
    public abstract void setAuctionInfo(@Nullable AuctionInfo auctionInfo);

    /**
     * count is a boxed Integer that may be null, so code reading getCount must check for null
     * before unboxing it.
     */
    public abstract void setCount(@Nullable Integer num);

    @Nullable
    public Integer getCount() {
        return this.count;
    }

    @Nullable
    public AuctionListAdapter2 getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable AuctionListAdapter2 auctionListAdapter2);

    /**
     * Same-typed TextView parameters are matched by position, not name: textView goes to
     * titleText, textView2 to sellerText, textView3 to priceText, textView4 to dateText, textView5
     * to bidLabelText, textView6 to bidText and textView7 to bidderText. Swapping two of them
     * still compiles but wires the wrong view. obj and i pass unchanged to ViewDataBinding.
     */
    public AuctionListHorBinding2(Object obj, View view, int i, CardImageView cardImageView, LinearLayout linearLayout, PriceView priceView, AuctionTimerView auctionTimerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, CardNameView cardNameView, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.cardImage = cardImageView;
        this.container = linearLayout;
        this.priceView = priceView;
        this.timerView = auctionTimerView;
        this.titleText = textView;
        this.sellerText = textView2;
        this.priceText = textView3;
        this.dateText = textView4;
        this.cardName = cardNameView;
        this.bidLabelText = textView5;
        this.bidText = textView6;
        this.bidderText = textView7;
    }

    @NonNull
    public static AuctionListHorBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the inflate(LayoutInflater, Object) overload, so the root is inflated with
        // no parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuctionListHorBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuctionListHorBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean goes to inflateInternal as its attach-to-parent flag; when it is true, the
        // root is added to viewGroup and the binding is still returned.
        return (AuctionListHorBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_auction_list_hor, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AuctionListHorBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AuctionListHorBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_auction_list_hor, null, false, obj);
    }

    public static AuctionListHorBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuctionListHorBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated instead of creating one, and the cast assumes the
        // view came from item_auction_list_hor.
        return (AuctionListHorBinding2) ViewDataBinding.bind(obj, view, R.layout.item_auction_list_hor);
    }
}
