/*
 * Wraps the activity_rate_card layout, which exposes one scrollable ListView. It carries a
 * bindable RateCardViewModel and RateCardActivity. Inflate overloads build the view tree and bind
 * overloads wrap an existing root, each through ViewDataBinding with the activity_rate_card id.
 * The variables are read by plain getters and written by abstract setters that a concrete subclass
 * implements.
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
import com.talronex.ui.page.shop.RateCardActivity;
import com.talronex.viewmodel.shop.RateCardViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityRateCardBinding extends ViewDataBinding {

    /**
     * The only view referenced from the layout; the constructor stores the ListView it receives.
     */
    @NonNull
    public final ListView list;

    @Bindable
    public RateCardViewModel viewModel;

    @Bindable
    public RateCardActivity activity;

    /**
     * The third argument is the number of local observable fields passed to ViewDataBinding.
     */
    public ActivityRateCardBinding(Object obj,
                                   View view, int i,
                                   ListView listView) {

        super(obj, view, i);
        this.list = listView;
    }

    @NonNull
    public static ActivityRateCardBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // Default component. A null viewGroup with attachToParent false yields a detached root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_card, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_card, null, false, comp);
    }

    public static ActivityRateCardBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRateCardBinding bind(@NonNull View view, @Nullable Object comp) {

        // The cast is valid only for a root inflated from activity_rate_card.
        return (ActivityRateCardBinding) ViewDataBinding.bind(comp, view, R.layout.activity_rate_card);
    }

    @Nullable
    public RateCardViewModel getViewModel() {

        return viewModel;
    }

    /**
     * getViewModel returns the public field as is, and this class leaves assigning it to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RateCardViewModel viewModel);

    @Nullable
    public RateCardActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable RateCardActivity activity);
}
