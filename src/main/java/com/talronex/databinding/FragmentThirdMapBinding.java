/*
 * Gives typed access to four TextViews of the fragment_third_map layout and one bindable
 * MapNavigationDialog. The constructor stores the four views. The dialog reference stays null
 * until setMapDialog, which a subclass implements, or a direct field write supplies it. Every
 * inflate and bind overload resolves to a ViewDataBinding call with R.layout.fragment_third_map,
 * using DataBindingUtil's default component when none is passed.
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
import com.talronex.ui.dialog.MapNavigationDialog;

public abstract class FragmentThirdMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * The bound variable here is a dialog rather than a fragment or view model; getMapDialog
     * returns it as is, including null.
     */
    @Bindable
    public MapNavigationDialog mapDialog;

    /**
     * All four views share the TextView type. Passing them out of first-to-fourth order compiles
     * and silently changes which field refers to which view.
     */
    public FragmentThirdMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Deprecated
    @NonNull
    public static FragmentThirdMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third_map, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentThirdMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attach leave the view without a parent and without layout
        // parameters from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third_map, null, false,
                component);
    }

    @NonNull
    public static FragmentThirdMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentThirdMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentThirdMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThirdMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (FragmentThirdMapBinding) ViewDataBinding.bind(component, view, R.layout.fragment_third_map);
    }

    @Nullable
    public MapNavigationDialog getMapDialog() {
        return mapDialog;
    }

    /**
     * Abstract: a subclass decides what happens when the dialog is set. Null is accepted.
     */
    public abstract void setMapDialog(@Nullable MapNavigationDialog dialog);
}
