/*
 * Connects the item_pop_filter_info layout to Java code with a single bindable FilterInfo, stored
 * under the name viewModel, and no child view fields. inflate builds the tree and bind wraps an
 * existing one. The abstract setter is implemented by a concrete subclass.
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
import com.talronex.viewmodel.FilterInfo;

public abstract class ItemPopFilterInfoBinding extends ViewDataBinding {
    @Bindable
    public FilterInfo mViewModel;

    /**
     * Passes only the root and the count of observed local fields to the base class, since this
     * class keeps no child views.
     */
    public ItemPopFilterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FilterInfo viewModel);

    /**
     * Reads the field directly, so it is null until a FilterInfo has been stored in it.
     */
    @Nullable
    public FilterInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPopFilterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the inflater can apply the root's layout parameters. attachToRoot false
     * leaves adding the view to the caller.
     */
    @NonNull
    public static ItemPopFilterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopFilterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_pop_filter_info,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemPopFilterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_pop_filter_info,
            null,
            false,
            component
        );
    }

    /**
     * Relies on the default component from DataBindingUtil and expects a view inflated from
     * item_pop_filter_info.
     */
    public static ItemPopFilterInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopFilterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPopFilterInfoBinding) bind(component, view, R.layout.item_pop_filter_info);
    }
}
