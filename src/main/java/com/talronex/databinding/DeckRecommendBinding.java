/*
 * Binds activity_deck_recommend to two variables, a GameDeckViewModel and a DeckRecommendActivity,
 * and keeps no view fields. Callers therefore reach its views only through the root or through
 * layout expressions. It is created by inflating the layout through the inflate overloads or by
 * wrapping an existing root with bind, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.talronex.ui.page.deck.DeckRecommendActivity;
import com.talronex.viewmodel.deck.GameDeckViewModel;

public abstract class DeckRecommendBinding extends ViewDataBinding {

    @Bindable
    public GameDeckViewModel mViewModel;

    @Bindable
    public DeckRecommendActivity mActivity;

    /**
     * Takes no view arguments because the class stores no view references; only the component,
     * root and observed-field count reach the base class.
     */
    public DeckRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeckRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal adds the root to parent only when attachToParent is true; otherwise
        // parent, if given, only supplies layout params.
        return ViewDataBinding.<DeckRecommendBinding>inflateInternal(inflater, R.layout.activity_deck_recommend, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DeckRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeckRecommendBinding>inflateInternal(inflater, R.layout.activity_deck_recommend, null, false, component);
    }

    public static DeckRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeckRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of activity_deck_recommend.
        return (DeckRecommendBinding)ViewDataBinding.bind(component, view, R.layout.activity_deck_recommend);
    }

    public abstract void setViewModel(@Nullable GameDeckViewModel viewModel);

    @Nullable
    public GameDeckViewModel getViewModel() {
        // Null until mViewModel is assigned, for example through an implementation of
        // setViewModel.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable DeckRecommendActivity activity);

    @Nullable
    public DeckRecommendActivity getActivity() {
        return mActivity;
    }
}
