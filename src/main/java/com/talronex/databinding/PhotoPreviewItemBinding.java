/*
 * Declares the photo preview item binding: an image view, a progress bar and a PhotoView, plus
 * three bindable variables for the photo, its adapter and a selected flag. Static inflate and bind
 * methods tie this class to view_item_photo_preview; the overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * how each variable reaches the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.talronex.R;
import com.talronex.adapter.PhotoPreviewAdapter;
import com.talronex.model.AlbumPhoto;

public abstract class PhotoPreviewItemBinding extends ViewDataBinding {
    @Bindable
    public AlbumPhoto photo;
    @Bindable
    public PhotoPreviewAdapter adapter;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and code reading it must handle
     * all three.
     */
    @Bindable
    public Boolean selected;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PhotoView photoView;

    /**
     * Stores the three views in the given order after the superclass has recorded the root and the
     * local field count.
     */
    public PhotoPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.photoView = photoView;
    }

    @Nullable
    public AlbumPhoto getPhoto() {
        return photo;
    }

    @Nullable
    public PhotoPreviewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the stored field as is, so the result may be null.
     */
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setPhoto(@Nullable AlbumPhoto photo);

    public abstract void setAdapter(@Nullable PhotoPreviewAdapter adapter);

    /**
     * Takes the boxed type, so null is accepted and distinct from false.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves the attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_photo_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item is created detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_photo_preview, null, false, component);
    }

    public static PhotoPreviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (PhotoPreviewItemBinding) ViewDataBinding.bind(component, view, R.layout.view_item_photo_preview);
    }
}
