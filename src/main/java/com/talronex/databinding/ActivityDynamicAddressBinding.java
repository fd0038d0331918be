/*
 * Binds the activity_dynamic_address layout, keeping its input, map, list, hint and button views
 * as final fields. It also carries two bindable variables, a NearbyAddressViewModel and the
 * DynamicAddressActivity. Instances come from inflate, which creates the view tree, or from bind,
 * which wraps an existing root; every path passes the same layout id to ViewDataBinding. Both
 * variables are written through abstract setters that a concrete subclass implements. The getters
 * only return the public fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.dynamic.DynamicAddressActivity;
import com.talronex.ui.page.mapview.LocationGuideView;
import com.talronex.viewmodel.dynamic.NearbyAddressViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityDynamicAddressBinding extends ViewDataBinding {

    /**
     * Null until something assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    public NearbyAddressViewModel viewModel;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LocationGuideView locationGuide;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final ListView addressList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView confirmButton;

    @Bindable
    public DynamicAddressActivity activity;

    /**
     * The third argument is the local observable field count for ViewDataBinding. Arguments are
     * assigned by position: the first TextView becomes hintText and the second becomes
     * confirmButton. Reordering the two at the call site compiles but swaps the hint and the
     * button.
     */
    public ActivityDynamicAddressBinding(Object obj,
                                         View view, int i,
                                         ConstraintLayout constraintLayout,
                                         EditText editText, LocationGuideView locationGuideView,
                                         FrameLayout frameLayout, ListView listView,
                                         TextView textView,
                                         TextView textView2) {

        super(obj, view, i);
        this.container = constraintLayout;
        this.searchInput = editText;
        this.locationGuide = locationGuideView;
        this.mapContainer = frameLayout;
        this.addressList = listView;
        this.hintText = textView;
        this.confirmButton = textView2;
    }

    @NonNull
    public static ActivityDynamicAddressBinding inflate(@NonNull LayoutInflater inflater) {

        // Chains to the two-argument overload with the default component, so the result is a root
        // that is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // supplies layout parameters; a null viewGroup gives a detached root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_address, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_address, null, false, comp);
    }

    public static ActivityDynamicAddressBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicAddressBinding bind(@NonNull View view, @Nullable Object comp) {

        // Works only for a view whose layout is activity_dynamic_address; the cast relies on
        // ViewDataBinding returning the binding for that layout id.
        return (ActivityDynamicAddressBinding) ViewDataBinding.bind(comp, view, R.layout.activity_dynamic_address);
    }

    @Nullable
    public NearbyAddressViewModel getViewModel() {

        return viewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how a new view model reaches the layout.
     * getViewModel reads only the public field, which this class never writes.
     */
    public abstract void setViewModel(@Nullable NearbyAddressViewModel viewModel);

    @Nullable
    public DynamicAddressActivity getActivity() {

        return activity;
    }

    /**
     * Same arrangement as setViewModel: the getter reads the public activity field, and this class
     * leaves the writing to the subclass.
     */
    public abstract void setActivity(@Nullable DynamicAddressActivity activity);
}
