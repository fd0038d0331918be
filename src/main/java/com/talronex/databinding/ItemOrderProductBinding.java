/*
 * Binds the item_order_product layout, the largest here, with thirteen view references, to a
 * nullable CardProduct and the OrderProductAdapter. Instances come from inflate, which creates the
 * tree, or bind, which wraps an existing one. Both call ViewDataBinding with
 * R.layout.item_order_product. Views are assigned once in the constructor. product and item change
 * only through the abstract setters or direct field writes.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.OrderProductAdapter;
import com.talronex.model.CardProduct;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    /**
     * This root field is a ConstraintLayout from the layout and is separate from ViewDataBinding's
     * getRoot; the inflate parameter named root is the parent ViewGroup, not this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardImageView image;

    @NonNull
    public final CardNameView cardName;

    /**
     * Holds the custom PriceView type, so its methods need no cast.
     */
    @NonNull
    public final PriceView price;

    /**
     * quantity, total, status, buyer, seller, fee and note are all TextView, so only the field
     * names tell them apart.
     */
    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView buyer;

    @NonNull
    public final TextView seller;

    @NonNull
    public final TextView fee;

    @NonNull
    public final TextView note;

    @Bindable
    public CardProduct product;

    @Bindable
    public OrderProductAdapter item;

    /**
     * Eleven views after the base arguments, several of the same TextView type; a reordered call
     * would compile and bind text to the wrong view.
     */
    public ItemOrderProductBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout root,
        View divider,
        TextView title,
        CardImageView image,
        CardNameView cardName,
        PriceView price,
        TextView quantity,
        TextView total,
        TextView status,
        TextView buyer,
        TextView seller,
        TextView fee,
        TextView note
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.title = title;
        this.image = image;
        this.cardName = cardName;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
        this.status = status;
        this.buyer = buyer;
        this.seller = seller;
        this.fee = fee;
        this.note = note;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, giving a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component from DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the tree is added to the parent at once; adapters pass false.
        return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(
            inflater,
            com.talronex.R.layout.item_order_product,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(
            inflater,
            com.talronex.R.layout.item_order_product,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for views inflated from item_order_product.
        return (ItemOrderProductBinding) ViewDataBinding.bind(bindingComponent, view, com.talronex.R.layout.item_order_product);
    }

    @Nullable
    public CardProduct getProduct() {
        return product;
    }

    /**
     * Abstract setter; direct writes to product skip the subclass's handling.
     */
    public abstract void setProduct(@Nullable CardProduct product);

    @Nullable
    public OrderProductAdapter getItem() {
        return item;
    }

    /**
     * Abstract; the concrete subclass decides what assigning the adapter updates.
     */
    public abstract void setItem(@Nullable OrderProductAdapter item);
}
