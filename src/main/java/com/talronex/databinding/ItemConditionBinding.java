/*
 * Connects the item_condition layout to Java code through three bindable values only: a String, a
 * boxed Integer and a ConditionAdapter. No child views are kept as fields, so views are reached
 * through the layout's expressions or getRoot. Instances come from inflate or bind, and values go
 * in through setters that a concrete subclass implements.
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
import com.talronex.adapter.ConditionAdapter;

public abstract class ItemConditionBinding extends ViewDataBinding {
    @Bindable
    public String mText;

    /**
     * Boxed so it can be null. A caller that unboxes the getter's result to int before a count is
     * stored gets a NullPointerException.
     */
    @Bindable
    public Integer mCount;

    @Bindable
    public ConditionAdapter mAdapter;

    /**
     * Only the root and the observed field count reach the base class, since this class keeps no
     * child views.
     */
    public ItemConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setAdapter(@Nullable ConditionAdapter adapter);

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @Nullable
    public ConditionAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_condition,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_condition,
            null,
            false,
            component
        );
    }

    /**
     * Uses the default component from DataBindingUtil. The view passed in is expected to be the
     * root of a tree inflated from item_condition.
     */
    public static ItemConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConditionBinding) bind(component, view, R.layout.item_condition);
    }
}
