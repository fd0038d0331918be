/*
 * Gives typed access to the activity_capture layout: an overlay view, a camera PreviewView, an
 * ImageView and a bindable CaptureActivity variable. The static helpers pass that layout id to
 * ViewDataBinding and cast the result. The short forms fill in DataBindingUtil's default component
 * and forward to the deprecated component-taking forms, so inflation always ends in
 * inflateInternal and binding always ends in ViewDataBinding.bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.camera.CaptureActivity;
import com.yalantis.ucrop.view.MOverlayView;

public abstract class CaptureActivityBinding extends ViewDataBinding {

    @Bindable
    public CaptureActivity activity;

    @NonNull
    public final MOverlayView overlayView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageView imageView;

    /**
     * Takes views already resolved from the layout; the three view fields are final, so they stay
     * fixed for the life of the binding.
     */
    public CaptureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MOverlayView overlayView, PreviewView previewView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.previewView = previewView;
        this.imageView = imageView;
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaptureActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters, and a null parent supplies none.
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, bindingComponent);
    }

    public static CaptureActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_capture layout, since the
        // result is cast straight to this type.
        return (CaptureActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_capture);
    }

    @Nullable
    public CaptureActivity getActivity() {
    return activity;
    }

    /**
     * Only getActivity reads the field here; how a new value reaches the views is left to the
     * subclass implementing this setter.
     */
    public abstract void setActivity(@Nullable CaptureActivity activity);

}
