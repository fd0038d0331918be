/*
 * Binds the activity_recommend_want_card_list layout. It exposes no views as fields; its only
 * state is the bindable RecommendWantCardListActivity, read through getActivity and set through an
 * abstract setter. The static inflate and bind overloads resolve to that layout resource, filling
 * in DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.talronex.ui.page.user.RecommendWantCardListActivity;

public abstract class ActivityRecommendWantCardListBinding extends ViewDataBinding {
    /**
     * Null until setActivity in a subclass or a direct write assigns it; getActivity returns it
     * unchanged.
     */
    @Bindable
    public RecommendWantCardListActivity activity;

    /**
     * Only forwards to ViewDataBinding, since no view fields need storing.
     */
    public ActivityRecommendWantCardListBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public RecommendWantCardListActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable RecommendWantCardListActivity activity);

    @NonNull
    public static ActivityRecommendWantCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendWantCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendWantCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendWantCardListBinding>inflateInternal(inflater, R.layout.activity_recommend_want_card_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendWantCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendWantCardListBinding>inflateInternal(inflater, R.layout.activity_recommend_want_card_list, null, false, component);
    }

    public static ActivityRecommendWantCardListBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_recommend_want_card_list layout for the
        // cast in the component overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendWantCardListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityRecommendWantCardListBinding)bind(component, view, R.layout.activity_recommend_want_card_list);
    }
}
