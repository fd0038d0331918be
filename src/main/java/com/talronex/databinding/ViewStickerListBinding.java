/*
 * Declares the binding for the sticker list layout, carrying two bindable variables, a pager
 * adapter and a sticker group, and no view references. Both setters are abstract, left for a
 * subclass to implement. The inflate and bind overloads route to view_sticker_list, with the
 * shorter ones adding the default binding component.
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
import com.talronex.adapter.StickerPagerAdapter;
import com.talronex.model.StickerGroup;

public abstract class ViewStickerListBinding extends ViewDataBinding {
    @Bindable
    public StickerPagerAdapter mAdapter;

    @Bindable
    public StickerGroup mStickerGroup;

    public ViewStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewStickerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument form, so the view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Forwards parent and attachToParent unchanged together with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_sticker_list, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewStickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned detached.
        return inflateInternal(inflater, R.layout.view_sticker_list, null, false, component);
    }

    public static ViewStickerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStickerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view_sticker_list view rather than inflating a new one.
        return (ViewStickerListBinding) bind(component, view, R.layout.view_sticker_list);
    }

    @Nullable
    public StickerPagerAdapter getAdapter() {
        // Getters read the fields directly, and either may be null before a value is stored.
        return mAdapter;
    }

    @Nullable
    public StickerGroup getStickerGroup() {
        return mStickerGroup;
    }

    public abstract void setStickerGroup(@Nullable StickerGroup stickerGroup);

    public abstract void setAdapter(@Nullable StickerPagerAdapter adapter);
}
