/*
 * Binds the item_dynamic_address layout to a DynamicAddress, an Integer count and a
 * DynamicAddressAdapter, and keeps the address and phone TextViews as final fields. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result. The overloads without a component argument use DataBindingUtil's
 * default component. Each of the three bindable values has a getter that reads the field directly
 * and an abstract setter that a concrete subclass implements.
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
import com.talronex.adapter.DynamicAddressAdapter;
import com.talronex.model.DynamicAddress;

public abstract class DynamicAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    /**
     * A boxed Integer that may be null, so it must be null-checked before unboxing.
     */
    @Bindable
    public Integer count;
    @Bindable
    public DynamicAddress dynamicAddress;
    @NonNull
    public final TextView phoneText;
    @Bindable
    public DynamicAddressAdapter adapter;

    @Nullable
    public DynamicAddress getDynamicAddress() {
        return this.dynamicAddress;
    }

    /**
     * Abstract; assigning the public dynamicAddress field directly does not run this setter.
     */
    public abstract void setDynamicAddress(@Nullable DynamicAddress dynamicAddress);

    @Nullable
    public Integer getCount() {
        return this.count;
    }

    public abstract void setCount(@Nullable Integer num);

    @Nullable
    public DynamicAddressAdapter getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable DynamicAddressAdapter dynamicAddressAdapter);

    /**
     * The two TextView parameters are assigned by position, textView to addressText and textView2
     * to phoneText; passing them swapped compiles but ties each field to the other view.
     */
    public DynamicAddressBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.addressText = textView;
        this.phoneText = textView2;
    }

    @NonNull
    public static DynamicAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With the boolean true, the root is attached to viewGroup; with it false, viewGroup may
        // still be given while the root stays detached.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DynamicAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_address, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DynamicAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DynamicAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_address, null, false, obj);
    }

    public static DynamicAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicAddressBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from item_dynamic_address.
        return (DynamicAddressBinding) ViewDataBinding.bind(obj, view, R.layout.item_dynamic_address);
    }
}
