/*
 * Holds direct references to the four views of activity_entrepot_apply_for and two bound
 * variables, an ApplyForViewModel and an ApplyForActivity. Callers get an instance either by
 * inflating that layout through an inflate overload or by wrapping an already inflated root with
 * bind. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the one that takes it, and all paths end in ViewDataBinding. The variables go in through the
 * abstract setters and come back out through the getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.viewmodel.entrepot.ApplyForViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ApplyForBinding2 extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    @Bindable
    public ApplyForViewModel mViewModel;

    @Bindable
    public ApplyForActivity mActivity;

    public ApplyForBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listView, ImageView imageView, TextView statusText, TextView actionText) {
        // The base constructor uses _localFieldCount to size its table of observed local fields;
        // the four views are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.imageView = imageView;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @NonNull
    public static ApplyForBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-only overload, which inflates with no parent and
        // attachToParent false, so the caller must place the returned root in a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyForBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplyForBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout against parent; with attachToParent true the root is
        // added to parent, otherwise parent only supplies layout params, and a null parent gives
        // neither.
        return ViewDataBinding.<ApplyForBinding2>inflateInternal(inflater, R.layout.activity_entrepot_apply_for, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ApplyForBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ApplyForBinding2>inflateInternal(inflater, R.layout.activity_entrepot_apply_for, null, false, component);
    }

    public static ApplyForBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplyForBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_entrepot_apply_for; a root from another
        // layout would not map to this type.
        return (ApplyForBinding2)ViewDataBinding.bind(component, view, R.layout.activity_entrepot_apply_for);
    }

    public abstract void setViewModel(@Nullable ApplyForViewModel viewModel);

    @Nullable
    public ApplyForViewModel getViewModel() {
        // Returns null until mViewModel is assigned, for example by an implementation of
        // setViewModel.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable ApplyForActivity activity);

    @Nullable
    public ApplyForActivity getActivity() {
        return mActivity;
    }
}
