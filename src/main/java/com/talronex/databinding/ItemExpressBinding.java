/*
 * Connects the item_express layout to Java code. It keeps a divider view, two text views and one
 * bindable ExpressData for the layout's expressions. inflate builds the tree and bind wraps an
 * existing one, while the abstract setter, implemented by a concrete subclass, supplies the data.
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

import com.talronex.R;
import com.talronex.model.ExpressData;

public abstract class ItemExpressBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView expressName;

    @NonNull
    public final TextView expressStatus;

    @Bindable
    public ExpressData mExpressData;

    public ItemExpressBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
            TextView expressName, TextView expressStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.expressName = expressName;
        this.expressStatus = expressStatus;
    }

    public abstract void setExpressData(@Nullable ExpressData expressData);

    /**
     * Returns the field directly, so it stays null until an ExpressData has been stored in it.
     */
    @Nullable
    public ExpressData getExpressData() {
        return mExpressData;
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_express,
            root,
            attachToRoot,
            component
        );
    }

    /**
     * This deprecated form takes an explicit component. It inflates with no parent and
     * attachToRoot false, so the layout parameters written on the layout's root element are
     * dropped. Callers that need them should use the overload that takes a parent.
     */
    @NonNull
    @Deprecated
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_express,
            null,
            false,
            component
        );
    }

    public static ItemExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExpressBinding) bind(component, view, R.layout.item_express);
    }
}
