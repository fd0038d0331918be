/*
 * Connects the item_view_photo layout to Java code with one bindable RecentPhoto and no child view
 * fields. inflate builds the tree and bind wraps an existing one. The abstract setter, implemented
 * by a concrete subclass, supplies the photo for the layout's expressions.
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
import com.talronex.model.RecentPhoto;

public abstract class ItemViewPhotoBinding extends ViewDataBinding {
    @Bindable
    public RecentPhoto mRecentPhoto;

    /**
     * Only the root and the observed local field count reach the base class.
     */
    public ItemViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecentPhoto(@Nullable RecentPhoto recentPhoto);

    /**
     * Reads the field directly, so it is null until a RecentPhoto has been set.
     */
    @Nullable
    public RecentPhoto getRecentPhoto() {
        return mRecentPhoto;
    }

    @NonNull
    public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving the parent lets the inflater apply the layout root's parameters. With attachToRoot
     * false, the caller adds the view itself.
     */
    @NonNull
    public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_view_photo,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_view_photo,
            null,
            false,
            component
        );
    }

    /**
     * Uses DataBindingUtil's default component. The deprecated overload below casts the base
     * result to this type.
     */
    public static ItemViewPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewPhotoBinding) bind(component, view, R.layout.item_view_photo);
    }
}
