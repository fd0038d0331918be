/*
 * Ties the fragment_search_user layout to a SearchUserViewModel and a SearchUserFragment, and
 * keeps direct references to its list view and empty-state view. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with the fragment_search_user layout id. The bind
 * overloads attach to a view that was already inflated and pass the result through
 * ViewDataBinding.bind. After creating a binding, callers supply the view model and the fragment
 * through the abstract setters, which a concrete subclass implements. The getters only read back
 * the two bindable fields, so they return null until something has been assigned.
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
import com.talronex.ui.page.search.fragments.global.SearchUserFragment;
import com.talronex.viewmodel.search.globals.SearchUserViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    @NonNull
    public final View emptyView;

    @Bindable
    public SearchUserViewModel viewModel;

    @Bindable
    public SearchUserFragment fragment;

    /**
     * The base class records the binding component, the root view and the local field count first.
     * The two child views are then stored as they were passed in, already resolved, and they stay
     * final for the life of the binding.
     */
    public FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView listView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);

    public abstract void setFragment(@Nullable SearchUserFragment fragment);

    @Nullable
    public SearchUserViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public SearchUserFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so this goes through the two-argument form, which inflates with
        // a null root and attachToRoot false. The returned root view is therefore not attached to
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the new root view, and attachToRoot decides
        // whether the view is added to that parent immediately. The default binding component is
        // filled in before reaching the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
    }

    public static FragmentSearchUserBinding bind(@NonNull View view) {
        // The same default binding component that the inflate overloads use is applied when
        // binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchUserBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_user);
    }
}
