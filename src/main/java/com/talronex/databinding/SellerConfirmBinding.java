/*
 * Connects the views of the activity_seller_confirm layout to typed fields: twenty-six text views,
 * five edit texts, three frame layouts, a check box, two radio buttons and a radio group. It also
 * carries two bindable variables, a BankCardViewModel and the SellerConfirmActivity. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with the activity_seller_confirm id. The variable setters are
 * abstract, so a concrete subclass decides how values are stored, while the getters read the
 * public fields directly.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.shop.SellerConfirmActivity;
import com.talronex.viewmodel.shop.BankCardViewModel;

public abstract class SellerConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Only the view is exposed; reading whether it is checked goes through the CheckBox itself.
     */
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final EditText editText1;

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
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextView textView10;

    /**
     * The two radio buttons and the group are separate fields. Code can therefore query the group
     * for a checked id or each button directly.
     */
    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final TextView textView11;

    /**
     * Held alongside its buttons so that group-level calls need no lookup by id.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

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

    /**
     * Writing this public field directly bypasses setViewModel, so the subclass's set logic never
     * runs.
     */
    @Bindable
    public BankCardViewModel viewModel;

    /**
     * The same holds here: assigning the field directly does not go through setActivity.
     */
    @Bindable
    public SellerConfirmActivity activity;

    /**
     * Thirty-eight views follow the three base arguments, in the same order as the field
     * declarations. Many neighbours share a type, such as the runs of TextView parameters.
     * Shifting one argument by a position still compiles but binds every later field to the wrong
     * view.
     */
    public SellerConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, TextView textView2, CheckBox agreeCheckBox, EditText editText1,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, FrameLayout frameLayout1,
            FrameLayout frameLayout2, EditText editText2, TextView textView9,
            FrameLayout frameLayout3, EditText editText3, TextView textView10,
            RadioButton radioButton1, RadioButton radioButton2, TextView textView11,
            RadioGroup radioGroup, EditText editText4, EditText editText5, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, TextView textView19, TextView textView20,
            TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26) {
        // The component, root and local field count go unchanged to ViewDataBinding before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.agreeCheckBox = agreeCheckBox;
        this.editText1 = editText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.editText2 = editText2;
        this.textView9 = textView9;
        this.frameLayout3 = frameLayout3;
        this.editText3 = editText3;
        this.textView10 = textView10;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.textView11 = textView11;
        this.radioGroup = radioGroup;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
    }

    public abstract void setViewModel(@Nullable BankCardViewModel viewModel);

    /**
     * Returns the field as it is, so it is null until something assigns it.
     */
    @Nullable
    public BankCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable SellerConfirmActivity activity);

    /**
     * The same rule applies: the activity field stays null until it is assigned.
     */
    @Nullable
    public SellerConfirmActivity getActivity() {
        return activity;
    }

    @NonNull
    public static SellerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, a null parent and
        // attachToRoot false. The layout_ attributes of the root therefore have no parent to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellerConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The given parent and flag are forwarded with the default component to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the XML; when attachToRoot is true, the inflated tree is also
        // added to root.
        return ViewDataBinding.<SellerConfirmBinding>inflateInternal(inflater, R.layout.activity_seller_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SellerConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false, so the returned root view is
        // detached.
        return ViewDataBinding.<SellerConfirmBinding>inflateInternal(inflater, R.layout.activity_seller_confirm, null, false, component);
    }

    public static SellerConfirmBinding bind(@NonNull View view) {
        // Supplies the default component for binding a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class creates the binding for the view from the layout id, and the cast narrows
        // it to this type.
        return (SellerConfirmBinding)bind(component, view, R.layout.activity_seller_confirm);
    }
}
