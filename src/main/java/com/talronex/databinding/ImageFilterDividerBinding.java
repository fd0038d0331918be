/*
 * Wraps the item_image_filter_divider layout, which this class exposes through no bindable
 * variable and no view field, so it only inflates or binds that layout. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public abstract class ImageFilterDividerBinding extends ViewDataBinding {
    /**
     * Needs no view arguments because no child is kept as a field; obj and i go straight to
     * ViewDataBinding.
     */
    public ImageFilterDividerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ImageFilterDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the inflate(LayoutInflater, Object) overload, giving a root with no parent
        // that is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFilterDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageFilterDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When the boolean is true, the root is added to viewGroup; a null viewGroup with false
        // gives a detached root that the caller must add.
        return (ImageFilterDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_filter_divider, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ImageFilterDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ImageFilterDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_filter_divider, null, false, obj);
    }

    public static ImageFilterDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageFilterDividerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from item_image_filter_divider.
        return (ImageFilterDividerBinding) ViewDataBinding.bind(obj, view, R.layout.item_image_filter_divider);
    }
}
