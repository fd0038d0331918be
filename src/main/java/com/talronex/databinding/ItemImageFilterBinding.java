/*
 * Connects the item_image_filter layout to Java code. It keeps one NImageView and three bindable
 * values, an ImageFilter, an index as a boxed Integer and an ImageFilterAdapter, so the layout's
 * expressions can read all three. Instances come from inflate or bind. The three setters are
 * abstract and implemented by a concrete subclass, and each getter returns its field as stored.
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
import com.talronex.adapter.ImageFilterAdapter;
import com.talronex.model.ImageFilter;
import com.vector.network.image.NImageView;

public abstract class ItemImageFilterBinding extends ViewDataBinding {
    @NonNull
    public final NImageView filterImage;

    @Bindable
    public ImageFilter mImageFilter;

    /**
     * Nullable as a boxed Integer. Code that reads it through getFilterIndex and unboxes it before
     * an index is set gets a NullPointerException.
     */
    @Bindable
    public Integer mFilterIndex;

    @Bindable
    public ImageFilterAdapter mAdapter;

    /**
     * Only the single image view is kept from the tree. The local field count goes to the base
     * class for tracking observed fields.
     */
    public ItemImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NImageView filterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
    }

    public abstract void setImageFilter(@Nullable ImageFilter imageFilter);

    public abstract void setFilterIndex(@Nullable Integer filterIndex);

    public abstract void setAdapter(@Nullable ImageFilterAdapter adapter);

    @Nullable
    public ImageFilter getImageFilter() {
        return mImageFilter;
    }

    @Nullable
    public Integer getFilterIndex() {
        return mFilterIndex;
    }

    @Nullable
    public ImageFilterAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent with attachToRoot false keeps the layout root's layout parameters while
     * leaving it to the caller to add the view, the form a list adapter needs.
     */
    @NonNull
    public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_image_filter,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_image_filter,
            null,
            false,
            component
        );
    }

    public static ItemImageFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageFilterBinding) bind(component, view, R.layout.item_image_filter);
    }
}
