/*
 * Binds the activity_shop_car layout for ShopCarActivity. Its one exposed view is a ListView from
 * com.vector.view.scrollable, and a ShopCarViewModel and the activity are held as bindable
 * variables. Both setters are abstract, so a subclass defines how new values reach the view. Each
 * inflate and bind overload resolves to R.layout.activity_shop_car, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.talronex.ui.page.user.ShopCarActivity;
import com.talronex.viewmodel.user.ShopCarViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityShopCarBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * Read by getViewModel; null until setViewModel in a subclass or a direct write assigns it.
     */
    @Bindable
    public ShopCarViewModel viewModel;

    @Bindable
    public ShopCarActivity activity;

    /**
     * Stores the list view passed in; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @Nullable
    public ShopCarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShopCarViewModel viewModel);

    @Nullable
    public ShopCarActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable ShopCarActivity activity);

    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through, so with attachToRoot true the layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A fixed null root and attachToRoot false leave the returned root without a parent.
        return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, null, false, component);
    }

    public static ActivityShopCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopCarBinding)bind(component, view, R.layout.activity_shop_car);
    }
}
