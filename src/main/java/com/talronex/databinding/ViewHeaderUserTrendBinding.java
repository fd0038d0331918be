/*
 * Declares the binding for the user-trend header layout, which holds no view references and one
 * bindable fragment variable set through an abstract setter. Its inflate and bind overloads all
 * resolve to the view_header_user_trend layout, with the shorter forms filling in the default
 * binding component.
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
import com.talronex.ui.page.user.detail.UserTrendFragment;

public abstract class ViewHeaderUserTrendBinding extends ViewDataBinding {
    @Bindable
    public UserTrendFragment mFragment;

    public ViewHeaderUserTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHeaderUserTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument inflate, which passes no parent and attachToParent
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderUserTrendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHeaderUserTrendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated layout is added to parent.
        return inflateInternal(inflater, R.layout.view_header_user_trend, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewHeaderUserTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.view_header_user_trend, null, false, component);
    }

    public static ViewHeaderUserTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeaderUserTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for view_header_user_trend to this binding type.
        return (ViewHeaderUserTrendBinding) bind(component, view, R.layout.view_header_user_trend);
    }

    @Nullable
    public UserTrendFragment getFragment() {
        // Null until a fragment has been stored in the field.
        return mFragment;
    }

    /**
     * Implemented by a concrete subclass; this class only declares it.
     */
    public abstract void setFragment(@Nullable UserTrendFragment fragment);
}
