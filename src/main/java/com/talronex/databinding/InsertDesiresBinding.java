/*
 * Links the activity_insert_desires layout to an InsertDesiresViewModel and an
 * InsertDesiresActivity, and keeps a single final reference to its desireList ListView. Every
 * static inflate and bind overload funnels into ViewDataBinding with that layout id. The
 * non-deprecated forms pass DataBindingUtil's default component and the deprecated ones pass an
 * explicit one. The @Bindable fields are read through getters, and writing them is left to
 * abstract setters that a concrete subclass supplies.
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
import com.talronex.ui.page.dynamic.InsertDesiresActivity;
import com.talronex.viewmodel.dynamic.InsertDesiresViewModel;
import com.vector.view.scrollable.ListView;

public abstract class InsertDesiresBinding extends ViewDataBinding {
    @Bindable
    public InsertDesiresViewModel viewModel;
    @Bindable
    public InsertDesiresActivity activity;

    @NonNull
    public final ListView desireList;

    /**
     * Passes the component, the root view and the observed-field count to ViewDataBinding, then
     * stores the only view this class exposes.
     */
    public InsertDesiresBinding(Object o, View view, int i, ListView listView) {
        super(o, view, i);
        this.desireList = listView;
    }

    @NonNull
    public static InsertDesiresBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InsertDesiresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // When viewGroup is non-null, inflation uses its layout parameters even if b is false; the
        // root is attached to viewGroup only when b is true.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InsertDesiresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        return (InsertDesiresBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_insert_desires, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static InsertDesiresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object o) {
        return (InsertDesiresBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_insert_desires, null, false, o);
    }

    public static InsertDesiresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsertDesiresBinding bind(@NonNull View view, @Nullable Object o) {
        // The cast assumes that view was inflated from activity_insert_desires.
        return (InsertDesiresBinding) ViewDataBinding.bind(o, view, R.layout.activity_insert_desires);
    }

    @Nullable
    public InsertDesiresViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public InsertDesiresActivity getActivity() {
        return this.activity;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored in the activity field
     * that getActivity returns.
     */
    public abstract void setActivity(@Nullable InsertDesiresActivity activity);

    public abstract void setViewModel(@Nullable InsertDesiresViewModel viewModel);
}
