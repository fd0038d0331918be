/*
 * Wraps the want-to-buy match layout, which exposes a single view field, a scrollable list, and
 * carries the activity and view model its binding expressions read. Instances come from the static
 * inflate methods, which build the tree, or from bind, which wraps one built from the same layout.
 * Each path goes through ViewDataBinding and is cast to this type. The caller then supplies the
 * activity and view model through the abstract setters.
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
import com.talronex.ui.page.user.WantBuyMatchActivity;
import com.talronex.viewmodel.user.WantBuyMatchViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityWantBuyMatchBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView1;
    @Bindable
    public WantBuyMatchActivity mActivity;
    @Bindable
    public WantBuyMatchViewModel mViewModel;
    /**
     * Only listView1 is a view argument; the other arguments go straight to ViewDataBinding.
     */
    public ActivityWantBuyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView listView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView1 = listView1;
    }

    public abstract void setActivity(@Nullable WantBuyMatchActivity activity);

    public abstract void setViewModel(@Nullable WantBuyMatchViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until it is assigned.
     */
    @Nullable
    public WantBuyMatchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public WantBuyMatchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityWantBuyMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWantBuyMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWantBuyMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the view to root immediately; false uses
        // root only for layout parameters.
        return (ActivityWantBuyMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_buy_match, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWantBuyMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityWantBuyMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_buy_match, null, false, component);
    }

    public static ActivityWantBuyMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWantBuyMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind with (Object, View, int) resolves to the inherited ViewDataBinding
        // static, not to this class's own overloads.
        return (ActivityWantBuyMatchBinding)bind(component, view, R.layout.activity_want_buy_match);
    }
}
