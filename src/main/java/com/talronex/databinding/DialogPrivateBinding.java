/*
 * Exposes a scroll view and three text views from the private dialog layout and carries the dialog
 * its binding expressions read. Inflate builds the tree and bind wraps one built from the same
 * layout, both delegating to ViewDataBinding before casting to this type. The dialog is then
 * supplied through the abstract setDialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.PrivateDialog;

public abstract class DialogPrivateBinding extends ViewDataBinding {
    @Bindable
    public PrivateDialog mDialog;
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * Argument order is textView1, scrollView1, textView2, textView3, which differs from the field
     * order. A caller must follow the signature, not the declarations.
     */
    public DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, ScrollView scrollView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView1 = scrollView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setDialog(@Nullable PrivateDialog dialog);

    /**
     * Returns the field directly, so the result is null until the dialog has been assigned.
     */
    @Nullable
    public PrivateDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root before being
        // returned. With false, root only lends layout parameters.
        return (DialogPrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogPrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_private, null, false, component);
    }

    public static DialogPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_private);
    }
}
