/*
 * Declares the binding for the view_edit_photo_op layout. It carries two bindable variables, a
 * crop view model and the edit-photo activity, and holds no view references. Subclasses implement
 * both setters. The static inflate and bind overloads resolve to the layout resource, with the
 * shorter ones supplying the default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.crop.EditPhotoActivity;
import com.talronex.viewmodel.crop.CropViewModel;

public abstract class ViewEditPhotoOpBinding extends ViewDataBinding {
    @Bindable
    public CropViewModel mViewModel;

    @Bindable
    public EditPhotoActivity mActivity;

    public ViewEditPhotoOpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count passed up tells the base class how many observable fields this
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewEditPhotoOpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEditPhotoOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passes parent and attachToParent through unchanged, adding only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEditPhotoOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_edit_photo_op, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewEditPhotoOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view unattached.
        return inflateInternal(inflater, R.layout.view_edit_photo_op, null, false, component);
    }

    public static ViewEditPhotoOpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEditPhotoOpBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the view is expected to have been inflated from
        // view_edit_photo_op.
        return (ViewEditPhotoOpBinding) bind(component, view, R.layout.view_edit_photo_op);
    }

    @Nullable
    public CropViewModel getViewModel() {
        // Both getters return the stored fields directly, and either may be null before a value is
        // stored.
        return mViewModel;
    }

    @Nullable
    public EditPhotoActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable CropViewModel viewModel);

    public abstract void setActivity(@Nullable EditPhotoActivity activity);
}
