/*
 * Gives typed access to the views of dialog_change_price: a close image, a divider, an input row
 * with two EditText fields and their labels, and confirm and cancel texts. It also holds one bound
 * variable, the ChangePriceDialog itself. An instance comes from inflating the layout through
 * inflate or from wrapping an existing root with bind, and each overload without a component
 * supplies DataBindingUtil.getDefaultComponent(). Unlike the other screens in this package, it has
 * no view model: the dialog is the only variable, set through setDialog and read through
 * getDialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.ChangePriceDialog;

public abstract class ChangePriceDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout inputLayout;

    /**
     * priceInput and countInput are both EditText, and priceLabel and countLabel are both
     * TextView, so only their constructor position decides which view each field holds.
     */
    @NonNull
    public final EditText priceInput;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final EditText countInput;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @Bindable
    public ChangePriceDialog mDialog;

    public ChangePriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImage, View divider, LinearLayout inputLayout, EditText priceInput,
        TextView priceLabel, EditText countInput, TextView countLabel, TextView confirmText,
        TextView cancelText) {
        // The base constructor takes the component, root and observed-field count; the nine views
        // are then stored once as final references.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.priceInput = priceInput;
        this.priceLabel = priceLabel;
        this.countInput = countInput;
        this.countLabel = countLabel;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component-only overload, which inflates with a null parent and no attaching,
        // leaving the caller to decide where the root is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return ViewDataBinding.<ChangePriceDialogBinding>inflateInternal(inflater, R.layout.dialog_change_price, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChangePriceDialogBinding>inflateInternal(inflater, R.layout.dialog_change_price, null, false, component);
    }

    public static ChangePriceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a root inflated from dialog_change_price; the cast assumes the base bind
        // returns this type for that layout.
        return (ChangePriceDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_price);
    }

    public abstract void setDialog(@Nullable ChangePriceDialog dialog);

    @Nullable
    public ChangePriceDialog getDialog() {
        // Returns null until mDialog is assigned, for instance by an implementation of setDialog.
        return mDialog;
    }
}
