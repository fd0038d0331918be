/*
 * Ties one item_auction_image cell to an image URL, its position in the list and the
 * AuctionImageAdapter that owns it. The static inflate overloads fill in the default binding
 * component and finish in ViewDataBinding.inflateInternal with item_auction_image. The bind
 * overloads reuse a view already built from that layout. Values go in through three abstract
 * setters implemented by a concrete subclass. They come back out through plain getters over the
 * bindable fields.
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
import com.talronex.adapter.auction.AuctionImageAdapter;

public abstract class ItemAuctionImageBinding extends ViewDataBinding {

    /**
     * Position is a boxed Integer, so it is null until assigned and can also hold a null passed to
     * setPosition. Unboxing it without a check would throw a NullPointerException.
     */
    @Bindable
    public Integer position;

    /**
     * The URL is kept as a plain nullable String, and nothing in this class checks its format.
     */
    @Bindable
    public String url;

    @Bindable
    public AuctionImageAdapter imageAdapter;

    public ItemAuctionImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setUrl(@Nullable String url);

    public abstract void setImageAdapter(@Nullable AuctionImageAdapter imageAdapter);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public AuctionImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    @NonNull
    public static ItemAuctionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuctionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuctionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAuctionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_image, null, false, component);
    }

    public static ItemAuctionImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuctionImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view using the item_auction_image id, and the result is typed as this
        // class.
        return (ItemAuctionImageBinding)ViewDataBinding.bind(component, view, R.layout.item_auction_image);
    }
}
