/*
 * Binds the R.layout.viewstub_product_image layout to a ProductImageComponent and exposes its
 * switch, title, recycler view and description as final fields set once in the constructor. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. The overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent(). setComponent is left to a concrete subclass, while
 * getComponent reads mComponent directly.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.ProductImageComponent;
import com.talronex.ui.widget.NestedRecyclerView;

public abstract class ProductImageBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final TextView descriptionView;


    /**
     * Starts as null until a subclass setter stores a component, so getComponent can return null
     * before the first bind.
     */
    @Bindable
    public ProductImageComponent mComponent;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass will
     * register.
     */
    public ProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchMaterial switchView, TextView titleView, NestedRecyclerView recyclerView,
        TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
    }

    public abstract void setComponent(@Nullable ProductImageComponent component);

    @Nullable
    public ProductImageComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static ProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root is detached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single place the inflate overloads name the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_image, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_image, null, false,
            component);
    }

    public static ProductImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a viewstub_product_image layout.
        return (ProductImageBinding) ViewDataBinding.bind(component, view, R.layout.viewstub_product_image);
    }
}
