/*
 * Ties the user-editing screen's layout (activity_edit_user) to an EditUserInfoViewModel and an
 * EditUserActivity, and exposes only its root LinearLayout as a view. The static inflate overloads
 * reach inflateInternal and the bind overloads reach ViewDataBinding.bind, both with that layout
 * id. The shorter forms supply DataBindingUtil's default component. The getters read the two
 * @Bindable fields, and the abstract setters leave storing them to a concrete subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.edit.EditUserActivity;
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel;

public abstract class EditUserBinding extends ViewDataBinding {
    @Bindable
    public EditUserInfoViewModel viewModel;
    @Bindable
    public EditUserActivity activity;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * fieldId goes to ViewDataBinding unchanged as the number of locally observed fields, and
     * rootLayout is kept as the layout's outer view.
     */
    public EditUserBinding(Object obj, View root, int fieldId, LinearLayout rootLayout) {
        super(obj, root, fieldId);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachTo) {
        return inflate(layoutInflater, root, attachTo, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachTo, @Nullable Object obj) {
        // inflateInternal is generic in its return type, so no cast is written here, unlike bind
        // below, where the result is cast explicitly.
        return inflateInternal(layoutInflater, R.layout.activity_edit_user, root, attachTo, obj);
    }

    @Deprecated
    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return inflateInternal(layoutInflater, R.layout.activity_edit_user, null, false, obj);
    }

    public static EditUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditUserBinding bind(@NonNull View view, @Nullable Object obj) {
        // Because of the argument types, this call resolves to the static
        // ViewDataBinding.bind(Object, View, int), not to this class's bind(View, Object), so it
        // does not recurse.
        return (EditUserBinding) bind(obj, view, R.layout.activity_edit_user);
    }

    @Nullable
    public EditUserInfoViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public EditUserActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable EditUserActivity activity);

    public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);
}
