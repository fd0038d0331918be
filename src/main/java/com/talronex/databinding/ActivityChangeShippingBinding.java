/*
 * Holds typed references to the views of the activity_change_shipping layout and a bindable
 * ChangeShippingActivity variable. Callers get an instance from an inflate overload, which builds
 * the layout, or from a bind overload, which wraps a root that is already inflated. Each overload
 * ends in ViewDataBinding with the same layout id. A concrete subclass supplies setActivity, and
 * getActivity only reads the public field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.ChangeShippingActivity;

public abstract class ActivityChangeShippingBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final RadioButton defaultRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final TextView confirmButton;

    /**
     * Starts as null and is read back by getActivity; no code in this class assigns it.
     */
    @Bindable
    public ChangeShippingActivity activity;

    /**
     * The third argument is the local observable field count handed to ViewDataBinding. Views are
     * matched to fields only by position: the first TextView becomes titleText, the second
     * subtitleText and the third confirmButton. Swapping arguments of the same type at the call
     * site still compiles but wires the wrong views.
     */
    public ActivityChangeShippingBinding(Object obj, View view,
                                         int i,
                                         EditText editText,
                                         RadioButton radioButton, RadioGroup radioGroup,
                                         TextView textView, TextView textView2, RadioButton radioButton2,
                                         TextView textView3) {

        super(obj, view, i);

        this.nameInput = editText;
        this.defaultRadio = radioButton;
        this.radioGroup = radioGroup;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.secondRadio = radioButton2;
        this.confirmButton = textView3;
    }

    @NonNull
    public static ActivityChangeShippingBinding inflate(@NonNull LayoutInflater inflater) {

        // Supplies the default component and ends in the deprecated two-argument overload, which
        // has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout parameters, and a null viewGroup gives a detached root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_shipping, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityChangeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        // A null parent and false return a detached root, which the caller must place itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_shipping, null, false, comp);
    }

    public static ActivityChangeShippingBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeShippingBinding bind(@NonNull View view, @Nullable Object comp) {

        // The cast assumes the view was inflated from activity_change_shipping; a root from any
        // other layout does not yield this type.
        return (ActivityChangeShippingBinding) ViewDataBinding.bind(comp, view, R.layout.activity_change_shipping);
    }

    @Nullable
    public ChangeShippingActivity getActivity() {

        return activity;
    }

    public abstract void setActivity(@Nullable ChangeShippingActivity activity);
}
