/*
 * Ties one item_pop_filter row to a single filter value, held as a kotlin Pair of two strings. No
 * child views are kept as fields, so the constructor only forwards to the base class. The inflate
 * overloads all finish in ViewDataBinding.inflateInternal with the item_pop_filter id, adding the
 * default component when the caller leaves it out. The bind overloads wrap an existing view. The
 * filter goes in through the abstract setter of a concrete subclass and comes back through the
 * getter.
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

import kotlin.Pair;

public abstract class ItemPopFilterBinding extends ViewDataBinding {

    /**
     * From Java, the two strings are read through getFirst and getSecond. The field is null until
     * a filter is assigned.
     */
    @Bindable
    public Pair<String, String> filter;

    public ItemPopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFilter(@Nullable Pair<String, String> filter);

    @Nullable
    public Pair<String, String> getFilter() {
        return filter;
    }

    @NonNull
    public static ItemPopFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with a null root and attachToRoot
        // false, so the view starts out without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_filter, null, false, component);
    }

    public static ItemPopFilterBinding bind(@NonNull View view) {
        // Uses the same default binding component that the inflate overloads use when none is
        // passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPopFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_pop_filter);
    }
}
