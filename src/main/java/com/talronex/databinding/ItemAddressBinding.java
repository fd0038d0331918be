/*
 * Ties one item_address row to a UserAddress and to the UserAddressAdapter that hosts it, and
 * keeps no named child views as fields. Any inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_address layout id, adding the default binding
 * component when the caller leaves it out. The bind overloads attach to a view that already
 * exists. The caller then passes the address and the adapter to the abstract setters, which a
 * concrete subclass implements. The getters return the bindable fields as stored, which is null
 * before any assignment.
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
import com.talronex.adapter.UserAddressAdapter;
import com.talronex.model.UserAddress;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @Bindable
    public UserAddressAdapter adapter;

    @Bindable
    public UserAddress address;

    /**
     * This only forwards to the base constructor, because the layout exposes no child views
     * through this class.
     */
    public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable UserAddressAdapter adapter);

    public abstract void setAddress(@Nullable UserAddress address);

    @Nullable
    public UserAddressAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public UserAddress getAddress() {
        return address;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's component is used as given, and root may be null. With a null root and
        // attachToRoot false, the view is created without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, component);
    }

    public static ItemAddressBinding bind(@NonNull View view) {
        // Uses the default binding component. Together with the item_address id passed in the
        // two-argument form, this connects the view to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressBinding)ViewDataBinding.bind(component, view, R.layout.item_address);
    }
}
