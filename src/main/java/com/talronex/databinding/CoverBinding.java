/*
 * Binds the item_cover layout to a single DeckCard and keeps no child view as a field. Every
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component. getDeckCard reads the field directly, while setDeckCard is
 * abstract and left to a subclass.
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
import com.talronex.model.DeckCard;

public abstract class CoverBinding extends ViewDataBinding {
    @Bindable
    public DeckCard deckCard;

    @Nullable
    public DeckCard getDeckCard() {
        return this.deckCard;
    }

    /**
     * Abstract, so pushing the card into the layout depends on the subclass; writing the public
     * deckCard field directly skips that path.
     */
    public abstract void setDeckCard(@Nullable DeckCard deckCard);

    public CoverBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the inflate(LayoutInflater, Object) overload, which inflates with a null
        // parent and attach set to false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cover, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root, so the caller must add binding.getRoot() to a parent itself.
        return (CoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cover, null, false, obj);
    }

    public static CoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view rather than inflating one, and the cast assumes the view came
        // from item_cover.
        return (CoverBinding) ViewDataBinding.bind(obj, view, R.layout.item_cover);
    }
}
