/*
 * Exposes three text views from the deck edit exit dialog layout and carries the deck action
 * dialog its binding expressions read. The inflate overloads create the tree, and bind wraps one
 * already inflated from the same layout. Both go through ViewDataBinding and are cast to this
 * type. setDialog, declared last and implemented by a subclass, supplies the dialog.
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
import com.talronex.ui.page.deck.DeckActionDialog;

public abstract class DialogEditDeckExitBinding extends ViewDataBinding {
    /**
     * Declared ahead of the view fields but, like them, read directly: getDialog returns it
     * unchanged, and it is null until assigned.
     */
    @Bindable
    public DeckActionDialog mDialog;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * The three text views are positional and share a type, so a swapped pair still compiles yet
     * points each field at the wrong view.
     */
    public DialogEditDeckExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Nullable
    public DeckActionDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogEditDeckExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditDeckExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditDeckExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEditDeckExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_deck_exit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogEditDeckExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attach, the caller owns adding the returned root view to a
        // parent.
        return (DialogEditDeckExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_deck_exit, null, false, component);
    }

    public static DialogEditDeckExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditDeckExitBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogEditDeckExitBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_deck_exit);
    }

    public abstract void setDialog(@Nullable DeckActionDialog dialog);
}
