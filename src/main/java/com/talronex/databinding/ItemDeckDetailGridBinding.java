/*
 * Binds the item_deck_detail_grid layout, whose views include a nested RecyclerView, to a
 * MarketDeck, a boxed position and the MarketDeckAdapter. Instances come from an inflate overload
 * or from bind on an already inflated view. Each route calls ViewDataBinding with
 * R.layout.item_deck_detail_grid. The five view fields are assigned once in the constructor. deck,
 * position and item stay null until a setter or a direct field write fills them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.adapter.deck.MarketDeckAdapter;
import com.talronex.model.MarketDeck;

public abstract class ItemDeckDetailGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * A list nested inside the row; this class only keeps the reference, so its adapter and
     * contents are set up by whoever holds the binding.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView count;

    @Bindable
    public MarketDeck deck;

    /**
     * Nullable boxed index; unbox only after checking for null.
     */
    @Bindable
    public Integer position;

    @Bindable
    public MarketDeckAdapter item;

    /**
     * The five views are kept in final fields in the order given; _localFieldCount is passed to
     * the base class untouched.
     */
    public ItemDeckDetailGridBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView title,
        RecyclerView recycler,
        View divider,
        LinearLayout container,
        TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recycler = recycler;
        this.divider = divider;
        this.container = container;
        this.count = count;
    }

    @NonNull
    public static ItemDeckDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must
        // add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeckDetailGridBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeckDetailGridBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the tree is attached to root during inflation; list rows need
        // false.
        return ViewDataBinding.<ItemDeckDetailGridBinding>inflateInternal(
            inflater,
            R.layout.item_deck_detail_grid,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemDeckDetailGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDeckDetailGridBinding>inflateInternal(
            inflater,
            R.layout.item_deck_detail_grid,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemDeckDetailGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeckDetailGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails the cast unless view was inflated from item_deck_detail_grid.
        return (ItemDeckDetailGridBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_deck_detail_grid);
    }

    @Nullable
    public MarketDeck getDeck() {
        return deck;
    }

    /**
     * Abstract setter; a subclass decides how deck reaches the views, and a raw field write skips
     * it.
     */
    public abstract void setDeck(@Nullable MarketDeck deck);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public MarketDeckAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable MarketDeckAdapter item);
}
