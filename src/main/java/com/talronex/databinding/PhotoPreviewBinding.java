/*
 * Binds the photo preview screen's layout (activity_photo_preview) to a PhotoViewModel and a
 * PreviewAlbumPhotoActivity. It keeps final references to the root ConstraintLayout, a count
 * TextView, a PreviewRecyclerView and a plain RecyclerView. All static inflate and bind overloads
 * pass through ViewDataBinding with that layout id, and the shorter ones supply DataBindingUtil's
 * default component. The two @Bindable fields are read by getters, while the abstract setters
 * leave writing them to a concrete subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.photo.PreviewAlbumPhotoActivity;
import com.talronex.viewmodel.photo.PhotoViewModel;
import com.talronex.widget.PreviewRecyclerView;

public abstract class PhotoPreviewBinding extends ViewDataBinding {
    @Bindable
    public PhotoViewModel viewModel;
    @Bindable
    public PreviewAlbumPhotoActivity activity;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final PreviewRecyclerView previewList;
    @NonNull
    public final RecyclerView thumbnailList;

    /**
     * The two list arguments differ in type: recyclerView must be the PreviewRecyclerView stored
     * as previewList, and recyclerView2 the plain RecyclerView stored as thumbnailList.
     */
    public PhotoPreviewBinding(Object o, View view, int i, ConstraintLayout layout, TextView textView, PreviewRecyclerView recyclerView, RecyclerView recyclerView2) {
        super(o, view, i);
        this.rootLayout = layout;
        this.countText = textView;
        this.previewList = recyclerView;
        this.thumbnailList = recyclerView2;
    }

    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated overload that takes a component, passing the default one, so
        // that overload has to stay as long as this one exists.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        // Returns the binding for a freshly inflated view tree; its root is attached to viewGroup
        // only when b is true.
        return (PhotoPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_preview, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object o) {
        return (PhotoPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_preview, null, false, o);
    }

    public static PhotoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPreviewBinding bind(@NonNull View view, @Nullable Object o) {
        // The cast assumes the view comes from activity_photo_preview.
        return (PhotoPreviewBinding) ViewDataBinding.bind(o, view, R.layout.activity_photo_preview);
    }

    @Nullable
    public PhotoViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Returns the stored activity, which is null until assigned, so callers must check it before
     * use.
     */
    @Nullable
    public PreviewAlbumPhotoActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable PreviewAlbumPhotoActivity activity);

    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);
}
