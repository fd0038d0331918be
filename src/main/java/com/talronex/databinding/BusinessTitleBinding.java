/*
 * Binds the item_business_title layout to a BusinessInfo and to a BusinessInfoAdapter exposed as
 * handler, and keeps no child view as a field. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. The forms without a component argument supply DataBindingUtil's default component. Both
 * values have getters that read the field directly and abstract setters, so a concrete subclass
 * decides how a change reaches the layout.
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

public abstract class BusinessTitleBinding extends ViewDataBinding {
    @Bindable
    public BusinessInfo businessInfo;
    @Bindable
    public BusinessInfoAdapter handler;

    @Nullable
    public BusinessInfo getBusinessInfo() {
        return this.businessInfo;
    }

    /**
     * Abstract, so writing the public field directly bypasses whatever the subclass does when the
     * value changes.
     */
    public abstract void setBusinessInfo(@Nullable BusinessInfo businessInfo);

    @Nullable
    public BusinessInfoAdapter getHandler() {
        return this.handler;
    }

    /**
     * handler is only stored here; getHandler reads the field and does no lookup of its own.
     */
    public abstract void setHandler(@Nullable BusinessInfoAdapter businessInfoAdapter);

    /**
     * Takes no view arguments because no view in this layout is kept as a field; obj and i go
     * straight to ViewDataBinding.
     */
    public BusinessTitleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static BusinessTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With the boolean true, the inflated root is added to viewGroup; with it false, the
        // caller must add the returned root itself.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BusinessTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_business_title, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static BusinessTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BusinessTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_business_title, null, false, obj);
    }

    public static BusinessTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from item_business_title.
        return (BusinessTitleBinding) ViewDataBinding.bind(obj, view, R.layout.item_business_title);
    }
}
