/*
 * Binds the activity_choose_business layout: two text views are kept as final fields and a
 * ChooseBusinessActivity is held as a bindable variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout resource. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. Writing the variable is left
 * to the abstract setActivity of a subclass.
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
import com.talronex.ui.page.user.ChooseBusinessActivity;

public abstract class ActivityChooseBusinessBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView confirmView;

    /**
     * Read by getActivity; nothing in this class writes it, so it stays null until setActivity in
     * a subclass or a direct write assigns it.
     */
    @Bindable
    public ChooseBusinessActivity activity;

    /**
     * Keeps the two views found in the inflated layout; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public ActivityChooseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.confirmView = confirmView;
    }

    @Nullable
    public ChooseBusinessActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable ChooseBusinessActivity activity);

    @NonNull
    public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and attachToRoot false,
        // so the caller must attach the returned root or set it as content itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseBusinessBinding>inflateInternal(inflater, R.layout.activity_choose_business, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseBusinessBinding>inflateInternal(inflater, R.layout.activity_choose_business, null, false, component);
    }

    public static ActivityChooseBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseBusinessBinding)bind(component, view, R.layout.activity_choose_business);
    }
}
