/*
 * Binds the R.layout.view_header_deck_plaza header to a DeckPlazaViewModel and a
 * DeckPlazaActivity, and exposes its header view, LinearLayout and NestedRecyclerView as final
 * fields set once in the constructor. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Setters are abstract and
 * left to a concrete subclass, while the getters read the mViewModel and mActivity fields
 * directly.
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
import com.talronex.ui.page.deck.DeckPlazaActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.deck.DeckPlazaViewModel;

public abstract class DeckPlazaHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NestedRecyclerView recyclerView;


    /**
     * Both bindable fields start as null and stay so until a subclass setter stores a value, so
     * either getter can return null before binding.
     */
    @Bindable
    public DeckPlazaViewModel mViewModel;

    @Bindable
    public DeckPlazaActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass will
     * register.
     */
    public DeckPlazaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View headerView, LinearLayout linearLayout, NestedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DeckPlazaViewModel viewModel);

    @Nullable
    public DeckPlazaViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable DeckPlazaActivity activity);

    @Nullable
    public DeckPlazaActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static DeckPlazaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeckPlazaHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeckPlazaHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single place the inflate overloads name the layout; every inflate path
        // produces a view_header_deck_plaza tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_deck_plaza, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static DeckPlazaHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_deck_plaza, null, false,
            component);
    }

    public static DeckPlazaHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeckPlazaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a view_header_deck_plaza layout.
        return (DeckPlazaHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header_deck_plaza);
    }
}
