/*
 * Binds the activity_dynamic_drafts layout, whose single bound view is a ListView, to a
 * DraftEditorViewModel and a DynamicDraftsActivity. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads funnel into
 * ViewDataBinding.bind. Each falls back to DataBindingUtil's default component when none is given.
 * The variable setters are abstract, and the getters simply return the fields those setters fill.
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
import com.talronex.ui.page.dynamic.DynamicDraftsActivity;
import com.talronex.viewmodel.dynamic.DraftEditorViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityDynamicDraftsBinding extends ViewDataBinding {

    @NonNull
    public final ListView draftsList;

    @Bindable
    public DraftEditorViewModel mViewModel;

    @Bindable
    public DynamicDraftsActivity mActivity;

    /**
     * Hands the root and the local field count to ViewDataBinding, then keeps the list view that
     * the layout produced for this root.
     */
    public ActivityDynamicDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView draftsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draftsList = draftsList;
    }

    public abstract void setViewModel(@Nullable DraftEditorViewModel viewModel);

    /**
     * Reads mViewModel directly, so it returns null until setViewModel has stored a value.
     */
    @Nullable
    public DraftEditorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable DynamicDraftsActivity activity);

    @Nullable
    public DynamicDraftsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityDynamicDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDynamicDraftsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_drafts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDynamicDraftsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_drafts, null, false, component);
    }

    /**
     * The cast requires the view to be the root of an activity_dynamic_drafts inflation.
     */
    public static ActivityDynamicDraftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicDraftsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDynamicDraftsBinding) ViewDataBinding.bind(component, view, R.layout.activity_dynamic_drafts);
    }
}
