/*
 * Holds the title, the tab row with its two text views, and the pager of
 * activity_interact_message, along with two bound variables, an InteractCountViewModel and an
 * InteractMessageActivity. An instance is built either by inflating the layout through an inflate
 * overload or by wrapping an existing root with bind, and every overload without a component
 * passes DataBindingUtil.getDefaultComponent() along. The views are fixed at construction, and the
 * two variables change only through the abstract setters, with the getters returning the stored
 * fields.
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
import com.talronex.ui.page.im.InteractMessageActivity;
import com.talronex.viewmodel.im.InteractCountViewModel;
import com.vector.view.pager.ViewPager;

public abstract class InteractMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Stored separately from firstText and secondText; the class links the row to those two views
     * in no way beyond holding all three.
     */
    @NonNull
    public final LinearLayout tabLayout;

    /**
     * firstText and secondText share a type, so the order of the constructor arguments alone
     * decides which view each field names.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * This is com.vector.view.pager.ViewPager, not the AndroidX pager, so the methods available
     * are those of that library's class.
     */
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public InteractCountViewModel mViewModel;

    @Bindable
    public InteractMessageActivity mActivity;

    public InteractMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout tabLayout, TextView firstText, TextView secondText,
        ViewPager viewPager) {
        // The base constructor sizes the observed-field table from _localFieldCount before the
        // five views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static InteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal adds the root to parent only when attachToParent is true; otherwise
        // parent, if given, contributes just layout params.
        return ViewDataBinding.<InteractMessageBinding>inflateInternal(inflater, R.layout.activity_interact_message, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static InteractMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InteractMessageBinding>inflateInternal(inflater, R.layout.activity_interact_message, null, false, component);
    }

    public static InteractMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_interact_message.
        return (InteractMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_interact_message);
    }

    public abstract void setViewModel(@Nullable InteractCountViewModel viewModel);

    @Nullable
    public InteractCountViewModel getViewModel() {
        // Returns null until mViewModel is assigned, for example through an implementation of
        // setViewModel.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable InteractMessageActivity activity);

    @Nullable
    public InteractMessageActivity getActivity() {
        return mActivity;
    }
}
