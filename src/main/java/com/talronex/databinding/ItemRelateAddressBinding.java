/*
 * Connects the item_relate_address layout to Java code with one bindable PoiInfo and no child view
 * fields. Instances come from inflate or bind. The PoiInfo goes in through an abstract setter that
 * a concrete subclass implements.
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
import com.talronex.ui.page.mapview.PoiInfo;

public abstract class ItemRelateAddressBinding extends ViewDataBinding {
    @Bindable
    public PoiInfo mPoiInfo;

    /**
     * Only the root and the observed field count reach the base class.
     */
    public ItemRelateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPoiInfo(@Nullable PoiInfo poiInfo);

    /**
     * Returns the field as stored, so it is null until a PoiInfo has been set.
     */
    @Nullable
    public PoiInfo getPoiInfo() {
        return mPoiInfo;
    }

    @NonNull
    public static ItemRelateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRelateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_relate_address,
            root,
            attachToRoot,
            component
        );
    }

    /**
     * This deprecated overload takes an explicit component. It inflates with a null root and
     * attachToRoot false, so layout parameters declared on the layout's root element are dropped.
     */
    @NonNull
    @Deprecated
    public static ItemRelateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_relate_address,
            null,
            false,
            component
        );
    }

    public static ItemRelateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns a general ViewDataBinding that is cast to this type, so the view
     * should come from item_relate_address.
     */
    @Deprecated
    public static ItemRelateAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRelateAddressBinding) bind(component, view, R.layout.item_relate_address);
    }
}
