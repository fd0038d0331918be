/*
 * Binds the fragment_search_child_check layout to a SearchChildCheckFragment and a
 * SearchChildCheckViewModel, and exposes one ListView from that layout. Every inflate and bind
 * overload routes through ViewDataBinding with R.layout.fragment_search_child_check and falls back
 * to DataBindingUtil's default component. The setters are abstract, so a subclass decides how the
 * two bound values reach the views.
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
import com.talronex.ui.page.entrepot.SearchChildCheckFragment;
import com.talronex.viewmodel.entrepot.SearchChildCheckViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchChildCheckBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @Bindable
    public SearchChildCheckFragment fragment;
    /**
     * The field is named viewModel, but its accessors are getSearchChildViewModel and
     * setSearchChildViewModel; no getViewModel exists here.
     */
    @Bindable
    public SearchChildCheckViewModel viewModel;

    /**
     * Only the list view is captured; fragment and viewModel stay null until their setters or a
     * direct write fill them.
     */
    public FragmentSearchChildCheckBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @Deprecated
    @NonNull
    public static FragmentSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_child_check, root, attachToRoot,
                component);
    }

    /**
     * Uses a null root and false for attach, so the inflated view has no parent until the caller
     * adds it.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_child_check, null, false,
                component);
    }

    @NonNull
    public static FragmentSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchChildCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchChildCheckBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (FragmentSearchChildCheckBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_child_check);
    }

    /**
     * Reads viewModel directly and returns null until a view model is set.
     */
    @Nullable
    public SearchChildCheckViewModel getSearchChildViewModel() {
        return viewModel;
    }

    @Nullable
    public SearchChildCheckFragment getFragment() {
        return fragment;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setFragment(@Nullable SearchChildCheckFragment fragment);

    public abstract void setSearchChildViewModel(@Nullable SearchChildCheckViewModel vm);
}
