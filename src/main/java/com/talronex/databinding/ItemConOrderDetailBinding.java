/*
 * Ties one item_con_order_detail row to an ApplyForItem and to the ConOrderDetailsActivity that
 * shows it. It keeps final references to seven child views: an NImageView, five TextViews and a
 * CardNameView. Those views arrive already resolved through the constructor, so callers can update
 * them directly without searching the view hierarchy. Inflation goes through
 * ViewDataBinding.inflateInternal with the item_con_order_detail id, adding the default component
 * when none is given, and the bind overloads wrap an existing view. Data goes in through the two
 * abstract setters of a concrete subclass and is read back through the getters.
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
import com.talronex.model.ApplyForItem;
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity;
import com.talronex.ui.widget.CardNameView;
import com.vector.network.image.NImageView;

public abstract class ItemConOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final NImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final CardNameView cardName;

    @Bindable
    public ApplyForItem applyForItem;

    /**
     * This is a reference to the hosting activity, so as long as the field is set, the binding
     * keeps that activity reachable.
     */
    @Bindable
    public ConOrderDetailsActivity activity;

    /**
     * The child views are matched to fields only by argument position. The five TextView arguments
     * share a type, so swapping two of them still compiles but wires the wrong field, for example
     * priceText pointing at the count view.
     */
    public ItemConOrderDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NImageView image, TextView titleText, TextView subtitleText,
            TextView countText, TextView priceText, TextView totalText, CardNameView cardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.cardName = cardName;
    }

    public abstract void setApplyForItem(@Nullable ApplyForItem applyForItem);

    public abstract void setActivity(@Nullable ConOrderDetailsActivity activity);

    @Nullable
    public ApplyForItem getApplyForItem() {
        return applyForItem;
    }

    @Nullable
    public ConOrderDetailsActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ItemConOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before the four-argument form inflates
        // item_con_order_detail under the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_con_order_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemConOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the root view comes back without
        // layout parameters from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_con_order_detail, null, false, component);
    }

    public static ItemConOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view, and the returned binding is typed as this
        // class.
        return (ItemConOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_con_order_detail);
    }
}
