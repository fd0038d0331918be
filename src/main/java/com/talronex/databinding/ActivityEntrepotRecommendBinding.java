/*
 * Wraps the activity_entrepot_recommend layout. Its only referenced view is a scrollable ListView,
 * and it carries two bindable variables, a RecommendViewModel and the RecommendActivity. Inflate
 * overloads build the layout and bind overloads wrap an existing root, all through ViewDataBinding
 * with one layout id. The variables are written through abstract setters and read through plain
 * getters.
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
import com.talronex.ui.page.entrepot.RecommendActivity;
import com.talronex.viewmodel.entrepot.RecommendViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityEntrepotRecommendBinding extends ViewDataBinding {

    /**
     * The one view kept from the layout; the constructor stores whatever ListView it is given.
     */
    @NonNull
    public final ListView list;

    @Bindable
    public RecommendViewModel viewModel;

    @Bindable
    public RecommendActivity activity;

    /**
     * The third argument is the count of local observable fields passed on to ViewDataBinding.
     */
    public ActivityEntrepotRecommendBinding(Object obj,
                                            View view, int i,
                                            ListView listView) {

        super(obj, view, i);
        this.list = listView;
    }

    @NonNull
    public static ActivityEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // Uses the default component. A null viewGroup with attachToParent false returns a root
        // that the caller must attach itself.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_entrepot_recommend, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        // Has no parent and does not attach, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_entrepot_recommend, null, false, comp);
    }

    public static ActivityEntrepotRecommendBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEntrepotRecommendBinding bind(@NonNull View view, @Nullable Object comp) {

        // The cast holds only for a root inflated from activity_entrepot_recommend.
        return (ActivityEntrepotRecommendBinding) ViewDataBinding.bind(comp, view, R.layout.activity_entrepot_recommend);
    }

    @Nullable
    public RecommendViewModel getViewModel() {

        return viewModel;
    }

    /**
     * getViewModel returns the public field directly, and this class never assigns that field
     * itself.
     */
    public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

    @Nullable
    public RecommendActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable RecommendActivity activity);
}
