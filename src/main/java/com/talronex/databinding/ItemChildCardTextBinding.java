/*
 * Binds the item_child_card_text layout: three text views plus a DeckCard, a boxed position and
 * the DeckCardTextAdapter that owns the row. The inflate overloads create the tree, and bind wraps
 * an existing view. Both routes pass R.layout.item_child_card_text to ViewDataBinding, so a view
 * from any other layout cannot be bound here. The view fields are set once in the constructor. The
 * three bindable inputs start null and change only through the abstract setters or by writing the
 * public fields.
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
import com.talronex.adapter.deck.DeckCardTextAdapter;
import com.talronex.model.DeckCard;

public abstract class ItemChildCardTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView extra;

    @Bindable
    public DeckCard card;

    /**
     * Boxed so that an unset position stays null rather than defaulting to 0, which would be a
     * valid first row.
     */
    @Bindable
    public Integer position;

    @Bindable
    public DeckCardTextAdapter item;

    /**
     * label, value and extra are stored as given, in constructor order; nothing here checks that
     * they come from this layout.
     */
    public ItemChildCardTextBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView label,
        TextView value,
        TextView extra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @NonNull
    public static ItemChildCardTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, so the row is created detached with no parent and
        // ignores its XML root layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildCardTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildCardTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // When attachToRoot is true, root receives the inflated tree immediately; pass false from
        // a list adapter.
        return ViewDataBinding.<ItemChildCardTextBinding>inflateInternal(
            inflater,
            R.layout.item_child_card_text,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemChildCardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemChildCardTextBinding>inflateInternal(
            inflater,
            R.layout.item_child_card_text,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemChildCardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildCardTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for a view inflated from item_child_card_text.
        return (ItemChildCardTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_child_card_text);
    }

    @Nullable
    public DeckCard getCard() {
        return card;
    }

    /**
     * Abstract, so the subclass controls storage and refresh; a direct field write avoids both.
     */
    public abstract void setCard(@Nullable DeckCard card);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public DeckCardTextAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable DeckCardTextAdapter item);
}
