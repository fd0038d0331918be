/*
 * Exposes a list and a text view from the card pack list dialog layout and carries the dialog
 * object its binding expressions read; no view model is involved. The static inflate methods
 * create the view tree, and bind wraps one already built from the same layout. All of them go
 * through ViewDataBinding with a cast to this type, after which the dialog is handed in through
 * setDialog.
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
import com.talronex.ui.dialog.CardPackListDialog;
import com.vector.view.scrollable.ListView;

public abstract class DialogCardPackListBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView1;
    @NonNull
    public final TextView textView1;
    /**
     * Returned as-is by getDialog and null until assigned, so expressions in the layout must allow
     * for no dialog.
     */
    @Bindable
    public CardPackListDialog mDialog;
    /**
     * listView1 comes before textView1 in the argument list, and callers must keep that order.
     */
    public DialogCardPackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView listView1, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView1 = listView1;
        this.textView1 = textView1;
    }

    public abstract void setDialog(@Nullable CardPackListDialog dialog);

    @Nullable
    public CardPackListDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogCardPackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With the default component and no parent, the layout's root attributes produce no layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCardPackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_pack_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogCardPackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_pack_list, null, false, component);
    }

    public static DialogCardPackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCardPackListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static ViewDataBinding.bind; the view must come from
        // dialog_card_pack_list.
        return (DialogCardPackListBinding)bind(component, view, R.layout.dialog_card_pack_list);
    }
}
