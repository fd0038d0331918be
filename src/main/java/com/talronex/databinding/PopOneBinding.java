/*
 * Declares the binding for the pop_one layout, exposing its LinearLayout root and a bindable
 * ActionPopup item whose setter a concrete subclass supplies. The static inflate and bind
 * overloads all end in a layout-specific inflateInternal or bind call. The shorter overloads fill
 * in the default binding component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.ActionPopup;

public abstract class PopOneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @Bindable
    public ActionPopup mPopOneItem;

    public PopOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static PopOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument form, so the view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // When a parent is given, layout params come from it, and attachToParent decides whether
        // the inflated root is added to it.
        return inflateInternal(inflater, R.layout.pop_one, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static PopOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the inflated view is returned unattached.
        return inflateInternal(inflater, R.layout.pop_one, null, false, component);
    }

    public static PopOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from pop_one instead of inflating a new one, and casts the
        // base result to this type.
        return (PopOneBinding) bind(component, view, R.layout.pop_one);
    }

    @Nullable
    public ActionPopup getPopOneItem() {
        // Returns whatever is stored in the field, null before any assignment.
        return mPopOneItem;
    }

    public abstract void setPopOneItem(@Nullable ActionPopup popOneItem);
}
