/*
 * Exposes two ConstraintLayouts and an NImageView from the item_dynamic_image layout. It holds
 * four bindable values: an AlbumPhoto, an Integer position, a DynamicActivity and a
 * DynamicImageAdapter. The constructor stores only the views, so all four values start null until
 * their abstract setters, implemented by a subclass, or direct writes fill them. Every inflate and
 * bind overload goes through ViewDataBinding with R.layout.item_dynamic_image, using
 * DataBindingUtil's default component when none is passed.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.DynamicImageAdapter;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.network.image.NImageView;

public abstract class ItemDynamicImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintA;
    @NonNull
    public final ConstraintLayout constraintB;
    @NonNull
    public final NImageView photoImage;
    @Bindable
    public AlbumPhoto photo;
    /**
     * The position is a boxed Integer, so getPosition can return null. Unboxing that null into an
     * int throws NullPointerException.
     */
    @Bindable
    public Integer position;
    /**
     * The getter for this field is named getActivity, while its setter is setDynamicActivity.
     */
    @Bindable
    public DynamicActivity dynamicActivity;
    @Bindable
    public DynamicImageAdapter adapter;

    /**
     * constraintA and constraintB share a type, so passing them swapped compiles and exchanges the
     * two fields.
     */
    public ItemDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintA, ConstraintLayout constraintB, NImageView photoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintA = constraintA;
        this.constraintB = constraintB;
        this.photoImage = photoImage;
    }

    @Deprecated
    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_image, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attachment; the caller places the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_image, null, false,
                component);
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (ItemDynamicImageBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_image);
    }

    @Nullable
    public AlbumPhoto getPhoto() {
        return photo;
    }

    /**
     * Abstract: the subclass supplies the body. Null is accepted.
     */
    public abstract void setPhoto(@Nullable AlbumPhoto photo);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Accepts null, which getPosition then returns as null.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public DynamicActivity getActivity() {
        return dynamicActivity;
    }

    /**
     * Pairs with getActivity, not with a getDynamicActivity method.
     */
    public abstract void setDynamicActivity(@Nullable DynamicActivity dynamicActivity);

    @Nullable
    public DynamicImageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Abstract: the subclass supplies the body. Null is accepted.
     */
    public abstract void setAdapter(@Nullable DynamicImageAdapter adapter);
}
