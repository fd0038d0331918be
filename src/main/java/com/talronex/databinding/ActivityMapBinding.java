/*
 * Binds the activity_map layout for MapActivity. A title, a footer, a ConstraintLayout container
 * and the MapView from com.tencent.tencentmap.mapsdk.maps are kept as final fields. The activity
 * is a bindable variable with an abstract setter. Inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on, and every path ends at R.layout.activity_map.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.mapview.MapActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout mapContainer;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView footerText;

    /**
     * Read by getActivity and written only from outside this class, so it is null until
     * setActivity in a subclass or a direct write assigns it.
     */
    @Bindable
    public MapActivity activity;

    /**
     * Keeps the four views passed in; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ConstraintLayout mapContainer, MapView mapView,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.footerText = footerText;
    }

    @Nullable
    public MapActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable MapActivity activity);

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves the same as inflate(inflater, null, false) with the default component: the root
        // is not attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_map layout.
        return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
    }
}
