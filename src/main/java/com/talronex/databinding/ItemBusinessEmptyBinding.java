/*
 * Ties the item_business_empty layout to a BusinessInfo and to a BusinessInfoAdapter that is held
 * under the name viewModel. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with the item_business_empty id, supplying the default component when the caller omits one. The
 * bind overloads attach to a view that already exists. The two abstract setters, implemented by a
 * concrete subclass, receive the values, and the getters return the stored fields, which are null
 * until set.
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
import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.ui.page.user.BusinessInfoAdapter;

public abstract class ItemBusinessEmptyBinding extends ViewDataBinding {

    @Bindable
    public BusinessInfo businessInfo;

    /**
     * This holds a BusinessInfoAdapter under the viewModel name, and getViewModel and setViewModel
     * use the same adapter type.
     */
    @Bindable
    public BusinessInfoAdapter viewModel;

    public ItemBusinessEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BusinessInfoAdapter viewModel);

    public abstract void setBusinessInfo(@Nullable BusinessInfo businessInfo);

    @Nullable
    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    @Nullable
    public BusinessInfoAdapter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before the four-argument form inflates
        // item_business_empty under the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_empty, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBusinessEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_empty, null, false, component);
    }

    public static ItemBusinessEmptyBinding bind(@NonNull View view) {
        // Uses the same default binding component that the inflate overloads use when none is
        // passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusinessEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBusinessEmptyBinding)ViewDataBinding.bind(component, view, R.layout.item_business_empty);
    }
}
