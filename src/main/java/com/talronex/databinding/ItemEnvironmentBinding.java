/*
 * Ties one item_environment row to a DeckEnvironment, its position and a DeckEnvironmentAdapter
 * that is stored in a field named dialog. No child views are kept as fields, so the constructor
 * only forwards to the base class. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the item_environment id, adding the default binding
 * component when the caller gives none. The bind overloads wrap an existing view. Values enter
 * through three abstract setters of a concrete subclass and are read back through plain getters.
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
import com.talronex.model.DeckEnvironment;
import com.talronex.ui.dialog.deck.DeckEnvironmentAdapter;

public abstract class ItemEnvironmentBinding extends ViewDataBinding {

    /**
     * Position is a boxed Integer and stays null until assigned, so unboxing it unchecked would
     * throw a NullPointerException.
     */
    @Bindable
    public Integer position;

    /**
     * The dialog bindable holds a DeckEnvironmentAdapter, and getDialog and setDialog use the same
     * type.
     */
    @Bindable
    public DeckEnvironmentAdapter dialog;

    @Bindable
    public DeckEnvironment environment;

    public ItemEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setDialog(@Nullable DeckEnvironmentAdapter dialog);

    public abstract void setEnvironment(@Nullable DeckEnvironment environment);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nullable
    public DeckEnvironmentAdapter getDialog() {
        return dialog;
    }

    @Nullable
    public DeckEnvironment getEnvironment() {
        return environment;
    }

    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before the four-argument form inflates
        // item_environment under the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_environment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller decides where the
        // returned view goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_environment, null, false, component);
    }

    public static ItemEnvironmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEnvironmentBinding)ViewDataBinding.bind(component, view, R.layout.item_environment);
    }
}
