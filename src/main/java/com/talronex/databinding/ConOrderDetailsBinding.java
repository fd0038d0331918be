/*
 * Gives typed access to the activity_con_order_details layout through three list views and nine
 * text views, plus two bindable variables: a ConOrderDetailsViewModel and a
 * ConOrderDetailsActivity. All six static factories end in a ViewDataBinding call that carries
 * that layout id and cast the result. inflate, inflateWithParent and bind fill in
 * DataBindingUtil's default component and forward to their deprecated component-taking
 * counterparts. Each variable has a plain getter over its public field and an abstract setter, so
 * reading and writing take different paths.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity;
import com.talronex.viewmodel.entrepot.ConOrderDetailsViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ConOrderDetailsBinding extends ViewDataBinding {

    @Bindable
    public ConOrderDetailsViewModel viewModel;
    @Bindable
    public ConOrderDetailsActivity activity;

    @NonNull
    public final ListView listViewFirst;
    @NonNull
    public final ListView listViewSecond;
    @NonNull
    public final ListView listViewThird;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final TextView textViewFifth;
    @NonNull
    public final TextView textViewSixth;
    @NonNull
    public final TextView textViewSeventh;
    @NonNull
    public final TextView textViewEighth;
    @NonNull
    public final TextView textViewNinth;

    /**
     * Receives the twelve views in a fixed order, three list views then nine text views;
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
     */
    public ConOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listViewFirst, ListView listViewSecond, ListView listViewThird, TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView textViewFourth, TextView textViewFifth, TextView textViewSixth, TextView textViewSeventh, TextView textViewEighth, TextView textViewNinth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listViewFirst = listViewFirst;
        this.listViewSecond = listViewSecond;
        this.listViewThird = listViewThird;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
    }

    @NonNull
    public static ConOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConOrderDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConOrderDetailsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent; when false, parent only
        // provides layout parameters.
        return (ConOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_con_order_details, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConOrderDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ConOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_con_order_details, null, false, bindingComponent);
    }

    public static ConOrderDetailsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConOrderDetailsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated activity_con_order_details layout, because
        // the result is cast to this type.
        return (ConOrderDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_con_order_details);
    }

    /**
     * Returns the public field as it stands, which may be null.
     */
    @Nullable
    public ConOrderDetailsViewModel getViewModel() {
    return viewModel;
    }

    /**
     * Abstract; the implementing subclass decides how a new view model reaches the bound views,
     * while getViewModel just returns the field.
     */
    public abstract void setViewModel(@Nullable ConOrderDetailsViewModel viewModel);

    @Nullable
    public ConOrderDetailsActivity getActivity() {
    return activity;
    }

    /**
     * Same split as for the view model: getActivity reads the field directly, and this abstract
     * setter leaves the update to the implementing subclass.
     */
    public abstract void setActivity(@Nullable ConOrderDetailsActivity activity);

}
