/*
 * Binds the item_pop_game layout to a single Game and keeps no child view as a field. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result. getGame returns the stored field,
 * and setGame is abstract.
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
import com.talronex.model.Game;

public abstract class PopGameBinding extends ViewDataBinding {
    /**
     * Public and mutable, so writing it directly bypasses setGame.
     */
    @Bindable
    public Game game;

    @Nullable
    public Game getGame() {
        return this.game;
    }

    /**
     * Abstract, so a concrete subclass decides how the game reaches the layout.
     */
    public abstract void setGame(@Nullable Game game);

    /**
     * Takes no views because none are kept as fields; obj and i go straight to ViewDataBinding.
     */
    public PopGameBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static PopGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PopGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pop_game, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PopGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attach false, so the caller must add the returned root
        // to a parent.
        return (PopGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pop_game, null, false, obj);
    }

    public static PopGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopGameBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from item_pop_game.
        return (PopGameBinding) ViewDataBinding.bind(obj, view, R.layout.item_pop_game);
    }
}
