/*
 * Exposes an image view and two linear layouts from the want-to-sell dialog layout and carries the
 * dialog its binding expressions read. The inflate overloads build the view tree from that layout,
 * and the bind overloads wrap an existing one. Both go through ViewDataBinding with a cast to this
 * type. setDialog, left abstract, supplies the dialog afterwards.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.WantSellDialog;

public abstract class DialogWantSellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @Bindable
    public WantSellDialog mDialog;
    /**
     * imageView1, linearLayout1 and linearLayout2 must be passed in this order; the two layouts
     * share a type, so swapping them would not be caught.
     */
    public DialogWantSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, LinearLayout linearLayout1, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }

    public abstract void setDialog(@Nullable WantSellDialog dialog);

    @Nullable
    public WantSellDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogWantSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWantSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWantSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWantSellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_sell, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogWantSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root, root-level layout attributes in the XML produce no layout parameters, and
        // the caller adds the view where needed.
        return (DialogWantSellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_sell, null, false, component);
    }

    public static DialogWantSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWantSellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_want_sell; the cast assumes the binding
        // found for it is this type.
        return (DialogWantSellBinding)ViewDataBinding.bind(component, view, R.layout.dialog_want_sell);
    }
}
