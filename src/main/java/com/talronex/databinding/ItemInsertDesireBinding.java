/*
 * Binds the item_insert_desire layout: two card-image and label pairs plus a nullable WantBuyList
 * and the DesireAdapter. The inflate overloads build the tree, and bind wraps an existing one.
 * Both call ViewDataBinding with R.layout.item_insert_desire. The four view references are fixed
 * at construction. wantBuy and item stay null until set.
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
import com.talronex.adapter.DesireAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public abstract class ItemInsertDesireBinding extends ViewDataBinding {
    /**
     * firstCard and firstLabel form one pair and secondCard and secondLabel the other; each label
     * sits beside its image in this pairing.
     */
    @NonNull
    public final CardImageView firstCard;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final CardImageView secondCard;

    @NonNull
    public final TextView secondLabel;

    @Bindable
    public WantBuyList wantBuy;

    @Bindable
    public DesireAdapter item;

    /**
     * Two arguments share each type, so swapping first and second in the call would compile and
     * mislabel the views.
     */
    public ItemInsertDesireBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardImageView firstCard,
        TextView firstLabel,
        CardImageView secondCard,
        TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.secondCard = secondCard;
        this.secondLabel = secondLabel;
    }

    @NonNull
    public static ItemInsertDesireBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload: the row is inflated detached, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInsertDesireBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component is global and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsertDesireBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // attachToRoot true adds the tree to root during inflation; list adapters pass false.
        return ViewDataBinding.<ItemInsertDesireBinding>inflateInternal(
            inflater,
            R.layout.item_insert_desire,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemInsertDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemInsertDesireBinding>inflateInternal(
            inflater,
            R.layout.item_insert_desire,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemInsertDesireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsertDesireBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from item_insert_desire; any other binding class fails
        // the cast.
        return (ItemInsertDesireBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_insert_desire);
    }

    @Nullable
    public WantBuyList getWantBuy() {
        return wantBuy;
    }

    /**
     * Abstract; a concrete subclass controls how wantBuy reaches the views, and a direct field
     * write bypasses it.
     */
    public abstract void setWantBuy(@Nullable WantBuyList wantBuy);

    @Nullable
    public DesireAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable DesireAdapter item);
}
