/*
 * Gives typed access to views of the album screen layout and carries the activity and view model
 * that the layout's binding expressions read. An instance comes from an inflate method, which
 * builds a fresh view tree from the layout, or from a bind method, which wraps a tree already
 * built from it. Every route ends in ViewDataBinding and is cast back to this type. The activity
 * and view model are supplied afterwards through the abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.photo.AlbumActivity;
import com.talronex.viewmodel.photo.PhotoAlbumViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView textView1;
    @Bindable
    public AlbumActivity mActivity;
    @Bindable
    public PhotoAlbumViewModel mViewModel;
    /**
     * Views are matched by position, so a caller must pass them in exactly this order. The
     * component and field count go unchanged to ViewDataBinding.
     */
    public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout1, LinearLayout linearLayout1, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout1 = frameLayout1;
        this.linearLayout1 = linearLayout1;
        this.textView1 = textView1;
    }

    public abstract void setActivity(@Nullable AlbumActivity activity);

    public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

    @Nullable
    public PhotoAlbumViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AlbumActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload with no parent, so root-level layout attributes in
        // the XML produce no layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new view is added to root at once. With
        // false, root only supplies layout parameters.
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, null, false, component);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAlbumBinding)ViewDataBinding.bind(component, view, R.layout.activity_album);
    }
}
