/*
 * Holds the list, the empty-state text and the content layout of activity_want_card_list, along
 * with two bound variables, a WantCardListViewModel and a WantCardListActivity. Callers obtain it
 * by inflating the layout through the inflate overloads or by wrapping an existing root with bind,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent(). The views are set
 * once in the constructor, while the variables change only through the abstract setters and are
 * read back through the getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.WantCardListActivity;
import com.talronex.viewmodel.user.WantCardListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class WantCardListBinding extends ViewDataBinding {

    /**
     * The ListView here is com.vector.view.scrollable.ListView, not the framework list class, so
     * its API is that library's.
     */
    @NonNull
    public final ListView listView;

    /**
     * emptyText and listView are separate fields, and nothing here switches between them; any
     * toggling between list and empty text happens outside this class.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    public WantCardListViewModel mViewModel;

    @Bindable
    public WantCardListActivity mActivity;

    public WantCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView listView, TextView emptyText, LinearLayout contentLayout) {
        // The base class takes the component, root and observed-field count before the three views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static WantCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller places the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WantCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WantCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal adds the root to parent only if attachToParent is true; otherwise
        // parent, if given, supplies layout params only.
        return ViewDataBinding.<WantCardListBinding>inflateInternal(inflater, R.layout.activity_want_card_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WantCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WantCardListBinding>inflateInternal(inflater, R.layout.activity_want_card_list, null, false, component);
    }

    public static WantCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WantCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_want_card_list.
        return (WantCardListBinding)ViewDataBinding.bind(component, view, R.layout.activity_want_card_list);
    }

    public abstract void setViewModel(@Nullable WantCardListViewModel viewModel);

    @Nullable
    public WantCardListViewModel getViewModel() {
        // Null until mViewModel is assigned, for example through an implementation of
        // setViewModel.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable WantCardListActivity activity);

    @Nullable
    public WantCardListActivity getActivity() {
        return mActivity;
    }
}
