/*
 * Declares a binding for view_top_follow that exposes no view fields, only one bindable
 * ObservableBoolean2 item. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. setItem is abstract, so a concrete subclass handles storing
 * the item and updating the views.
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

import app.livedata.ObservableBoolean2;
import com.talronex.R;

public abstract class TopFollowBinding extends ViewDataBinding {
    /**
     * The only state this class holds; it is public, bindable and read back by getItem.
     */
    @Bindable
    public ObservableBoolean2 item;

    /**
     * Takes no view arguments because the layout exposes no named views through this class.
     */
    public TopFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ObservableBoolean2 getItem() {
        return item;
    }

    public abstract void setItem(@Nullable ObservableBoolean2 item);

    @NonNull
    public static TopFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Without attachToRoot, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_top_follow, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_top_follow, null, false, component);
    }

    public static TopFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_top_follow.
        return (TopFollowBinding) ViewDataBinding.bind(component, view, R.layout.view_top_follow);
    }
}
