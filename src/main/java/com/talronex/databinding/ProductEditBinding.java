/*
 * Wraps activity_product_edit, whose layout holds seven ViewStubProxy slots, a FrameLayout
 * container, an empty-state text and a ScrollView, and binds an AuctionViewModel and a
 * ProductEditActivity. Instances come from the inflate overloads or from bind on an existing root,
 * and every overload without a component passes DataBindingUtil.getDefaultComponent(). Each stub
 * proxy starts with no inflated view, so code using one must check and inflate it before touching
 * its content. The two variables are set through the abstract setters and read through the
 * getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.talronex.R;
import com.talronex.ui.page.shop.ProductEditActivity;
import com.talronex.viewmodel.shop.AuctionViewModel;

public abstract class ProductEditBinding extends ViewDataBinding {
    /**
     * Each ViewStubProxy wraps a ViewStub from the layout; its getRoot() stays null until the stub
     * is inflated, and after inflation getViewStub() no longer returns the stub, so isInflated()
     * tells which state applies.
     */
    @NonNull
    public final ViewStubProxy viewStub1;

    @NonNull
    public final ViewStubProxy viewStub2;

    @NonNull
    public final ViewStubProxy viewStub3;

    @NonNull
    public final ViewStubProxy viewStub4;

    @NonNull
    public final ViewStubProxy viewStub5;

    @NonNull
    public final ViewStubProxy viewStub6;

    @NonNull
    public final ViewStubProxy viewStub7;

    /**
     * container, emptyText and scrollView are plain views present from the start, unlike the seven
     * stubs, which have content only after inflation.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ScrollView scrollView;

    @Bindable
    public AuctionViewModel mViewModel;

    @Bindable
    public ProductEditActivity mActivity;

    /**
     * The seven ViewStubProxy parameters are matched to viewStub1 through viewStub7 purely by
     * position, so reordering them compiles but swaps which stub each field wraps.
     */
    public ProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy viewStub1, ViewStubProxy viewStub2, ViewStubProxy viewStub3,
        ViewStubProxy viewStub4, ViewStubProxy viewStub5, ViewStubProxy viewStub6,
        ViewStubProxy viewStub7, FrameLayout container, TextView emptyText, ScrollView scrollView) {
        // The base class receives the component, root and observed-field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub1 = viewStub1;
        this.viewStub2 = viewStub2;
        this.viewStub3 = viewStub3;
        this.viewStub4 = viewStub4;
        this.viewStub5 = viewStub5;
        this.viewStub6 = viewStub6;
        this.viewStub7 = viewStub7;
        this.container = container;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ProductEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal adds the root to parent only when attachToParent is true; otherwise
        // parent, if given, supplies only layout params.
        return ViewDataBinding.<ProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ProductEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, null, false, component);
    }

    public static ProductEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of activity_product_edit.
        return (ProductEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_edit);
    }

    public abstract void setViewModel(@Nullable AuctionViewModel viewModel);

    @Nullable
    public AuctionViewModel getViewModel() {
        // Null until mViewModel is assigned, for example through an implementation of
        // setViewModel.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable ProductEditActivity activity);

    @Nullable
    public ProductEditActivity getActivity() {
        // Returns whatever mActivity holds, which is null until it is assigned.
        return mActivity;
    }
}
