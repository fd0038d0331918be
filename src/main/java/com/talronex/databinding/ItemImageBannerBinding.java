/*
 * Ties the item_image_banner layout to an ImageBannerAdapter and a title string, and keeps no
 * named child views. The static inflate overloads supply the default binding component and finish
 * in ViewDataBinding.inflateInternal with item_image_banner. The bind overloads attach to a view
 * that already exists. The adapter and the title go in through two abstract setters implemented by
 * a concrete subclass. The getters hand back the stored fields, which are null before assignment.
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
import com.talronex.ui.widget.dynamicbanner.ImageBannerAdapter;

public abstract class ItemImageBannerBinding extends ViewDataBinding {

    @Bindable
    public ImageBannerAdapter bannerAdapter;

    /**
     * The title is a plain nullable String, and this class checks neither emptiness nor length.
     */
    @Bindable
    public String title;

    public ItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parameter is named adapter, while the field and the getter use bannerAdapter.
     */
    public abstract void setBannerAdapter(@Nullable ImageBannerAdapter adapter);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public ImageBannerAdapter getBannerAdapter() {
        return bannerAdapter;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before the four-argument form inflates
        // item_image_banner under the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view has no layout parameters
        // from a container until the caller adds it to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_banner, null, false, component);
    }

    public static ItemImageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_image_banner);
    }
}
