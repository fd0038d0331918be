/*
 * Gives typed access to forty-two views of the seller order detail layout and carries the activity
 * and view model that its binding expressions read. The static inflate methods build the tree from
 * the layout, and the bind methods wrap a tree already built from it. Both delegate to
 * ViewDataBinding and cast the result to this type. The view fields are final and fixed in the
 * constructor. Only the activity and view model change later, through the abstract setters a
 * concrete subclass provides.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.SellerOrderDetailActivity;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.viewmodel.order.SellerOrderDetailViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Abstract because storing the activity and view model, and pushing them into the views, is left
 * to a subclass; this type only fixes the fields and the factories.
 */
public abstract class ActivitySellerOrderDetailBinding extends ViewDataBinding {
    /**
     * Fields are listed in name order, with textView10 before textView2, and that order differs
     * from the constructor's argument order. Check both lists together when a view is added or
     * removed.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final FrameLayout frameLayout1;
    /**
     * Guidelines draw nothing and only position other views inside a ConstraintLayout, yet they
     * are held here like the other views.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    /**
     * Typed as the com.vector scrollable ListView rather than android.widget.ListView, so code
     * referring to it needs that import.
     */
    @NonNull
    public final ListView listView1;
    @NonNull
    public final NoScrollListView noScrollListView1;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * view1 to view4 are plain View references, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Read directly by getActivity and null until something assigns it, so layout expressions
     * reading it must tolerate null.
     */
    @Bindable
    public SellerOrderDetailActivity mActivity;
    @Bindable
    public SellerOrderDetailViewModel mViewModel;
    /**
     * Arguments are positional and many share the TextView type, so swapping two of them still
     * compiles but wires each field to the wrong view. The first four are textView1, textView2,
     * textView3 and view1, and radioGroup1 comes last.
     */
    public ActivitySellerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, TextView textView2, TextView textView3, View view1,
            Guideline guideline1, FrameLayout frameLayout1, EditText editText1,
            ConstraintLayout constraintLayout1, ListView listView1, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout2,
            View view2, View view3, View view4, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12,
            ConstraintLayout constraintLayout3, RadioButton radioButton1, RadioButton radioButton2,
            NoScrollListView noScrollListView1, TextView textView13, TextView textView14,
            TextView textView15, TextView textView16, Guideline guideline2, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21,
            TextView textView22, TextView textView23, TextView textView24, TextView textView25,
            TextView textView26, RadioGroup radioGroup1) {
        // The component, root and field count go to ViewDataBinding unchanged. Each view field is
        // then assigned by name, so the order of the assignments below does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.editText1 = editText1;
        this.frameLayout1 = frameLayout1;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.listView1 = listView1;
        this.noScrollListView1 = noScrollListView1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup1 = radioGroup1;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    public abstract void setActivity(@Nullable SellerOrderDetailActivity activity);

    public abstract void setViewModel(@Nullable SellerOrderDetailViewModel viewModel);

    @Nullable
    public SellerOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SellerOrderDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, landing in the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_seller_order_detail and casts the result. With attachToRoot true and a
        // non-null root, the view joins root immediately; false only borrows root's layout
        // parameters.
        return (ActivitySellerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seller_order_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means root-level layout attributes in the XML are not turned into layout
        // parameters.
        return (ActivitySellerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_seller_order_detail, null, false, component);
    }

    public static ActivitySellerOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellerOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The unqualified three-argument call resolves to the static bind inherited from
        // ViewDataBinding, because no overload in this class takes (Object, View, int). The view
        // is expected to come from activity_seller_order_detail.
        return (ActivitySellerOrderDetailBinding)bind(component, view, R.layout.activity_seller_order_detail);
    }
}
