/*
 * Declares the binding for the bid-record header layout, holding final references to its title and
 * subtitle text views, a divider and a frame container, plus a bindable activity variable. The
 * constructor takes the views in a fixed parameter order and assigns each one once. The inflate
 * and bind overloads route to view_header_biding_record, with shorter forms using the default
 * component. setActivity is left to a subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionBidingRecordActivity;

public abstract class ViewHeaderBidingRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public AuctionBidingRecordActivity mActivity;

    public ViewHeaderBidingRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, View divider, FrameLayout container,
        TextView subtitleView) {
        // Each view is final and set exactly once here, so callers must pass them in parameter
        // order: title, divider, container, subtitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ViewHeaderBidingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument form, which supplies no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderBidingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Routes to the deprecated four-argument form with the default component, so parent and
        // the attach flag pass through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHeaderBidingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_header_biding_record, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewHeaderBidingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is not attached to any view group.
        return inflateInternal(inflater, R.layout.view_header_biding_record, null, false, component);
    }

    public static ViewHeaderBidingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeaderBidingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from view_header_biding_record rather than inflating, and casts
        // the base result to this type.
        return (ViewHeaderBidingRecordBinding) bind(component, view, R.layout.view_header_biding_record);
    }

    @Nullable
    public AuctionBidingRecordActivity getActivity() {
        // Returns the stored activity, null before one is assigned.
        return mActivity;
    }

    public abstract void setActivity(@Nullable AuctionBidingRecordActivity activity);
}
