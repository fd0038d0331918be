/*
 * Binds the activity_choose_photo layout to a PhotoEmptyViewModel and a ChoosePhotoActivity. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. When the caller passes no component,
 * DataBindingUtil's default component is used. The two view fields are fixed when the binding is
 * built. Subclasses store the two bindable variables through the abstract setters, and the plain
 * getters read them back.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.photo.ChoosePhotoActivity;
import com.talronex.viewmodel.photo.PhotoEmptyViewModel;

public abstract class ActivityChoosePhotoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    public PhotoEmptyViewModel mViewModel;

    @Bindable
    public ChoosePhotoActivity mActivity;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its slots for observed
     * values. The two views are final, so they stay tied to this root for the binding's lifetime.
     */
    public ActivityChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(@Nullable PhotoEmptyViewModel viewModel);

    /**
     * Returns only what a subclass's setViewModel stored in mViewModel, so it is null until that
     * setter has run.
     */
    @Nullable
    public PhotoEmptyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable ChoosePhotoActivity activity);

    @Nullable
    public ChoosePhotoActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_photo, null, false, component);
    }

    /**
     * The result is cast to this type, so the view should be a root inflated from
     * activity_choose_photo.
     */
    public static ActivityChoosePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChoosePhotoBinding) ViewDataBinding.bind(component, view, R.layout.activity_choose_photo);
    }
}
