/*
 * Declares the binding for the product price-editing layout. It holds final references to
 * twenty-five views and a bindable price component whose setter a subclass implements. The views
 * are three EditText inputs, one NumberView and twenty-one TextViews, all passed into the
 * constructor in a fixed order and stored once. The inflate and bind overloads resolve to
 * viewstub_product_edit_price, with the shorter forms supplying the default binding component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.ProductPriceComponent;
import com.talronex.ui.widget.NumberView;

public abstract class ViewstubProductEditPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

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

    /**
     * First of the three EditText fields; the others are editText2 and editText3.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    /**
     * The single custom NumberView, which sits between textView11 and textView12 in the
     * constructor parameters.
     */
    @NonNull
    public final NumberView numberView;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final EditText editText3;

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

    /**
     * Stays null until a price component is stored, and is read through getPriceComponent.
     */
    @Bindable
    public ProductPriceComponent mPriceComponent;

    public ViewstubProductEditPriceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textView1, TextView textView2, TextView textView3,
        TextView textView4, TextView textView5, TextView textView6, TextView textView7,
        EditText editText1, TextView textView8, TextView textView9, TextView textView10,
        TextView textView11, NumberView numberView, TextView textView12, TextView textView13,
        EditText editText2, TextView textView14, TextView textView15, TextView textView16,
        EditText editText3, TextView textView17, TextView textView18, TextView textView19,
        TextView textView20, TextView textView21) {
        // Parameters are assigned in declaration order. Neighbouring parameters share the TextView
        // type, so a caller that passes views in the wrong position still compiles but binds the
        // wrong widget.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.editText1 = editText1;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.numberView = numberView;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.editText2 = editText2;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.editText3 = editText3;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
    }

    @NonNull
    public static ViewstubProductEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument form, which inflates with no parent and leaves the
        // view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewstubProductEditPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent through unchanged with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewstubProductEditPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates viewstub_product_edit_price into a new binding; when attachToParent is true,
        // the root is added to parent.
        return inflateInternal(inflater, R.layout.viewstub_product_edit_price, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewstubProductEditPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewstub_product_edit_price, null, false, component);
    }

    public static ViewstubProductEditPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewstubProductEditPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating again, and casts the
        // base result to this type.
        return (ViewstubProductEditPriceBinding) bind(component, view, R.layout.viewstub_product_edit_price);
    }

    @Nullable
    public ProductPriceComponent getPriceComponent() {
        // Returns the stored component reference directly.
        return mPriceComponent;
    }

    /**
     * Implemented by a concrete subclass; this class only declares it.
     */
    public abstract void setPriceComponent(@Nullable ProductPriceComponent priceComponent);
}
