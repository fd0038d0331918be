/*
 * Binds the R.layout.view_my_binding_avatar layout to an AuctionProductComponent and exposes its
 * AvatarView as a final field set once in the constructor. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * setComponent is left to a concrete subclass, while getComponent reads the mComponent field
 * directly.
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
import com.talronex.ui.page.auction.components.AuctionProductComponent;
import com.talronex.ui.widget.avatar.AvatarView;

public abstract class AuctionProductAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;


    /**
     * Starts as null and stays null until a subclass setter stores a component, so getComponent
     * can return null before the first bind.
     */
    @Bindable
    public AuctionProductComponent mComponent;

    public AuctionProductAvatarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AvatarView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setComponent(@Nullable AuctionProductComponent component);

    @Nullable
    public AuctionProductComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static AuctionProductAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root is detached and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuctionProductAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuctionProductAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single place the inflate overloads name the layout; changing the layout id
        // here changes what every inflate path produces.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_my_binding_avatar, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static AuctionProductAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_my_binding_avatar, null, false,
            component);
    }

    public static AuctionProductAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuctionProductAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a view_my_binding_avatar layout.
        return (AuctionProductAvatarBinding) ViewDataBinding.bind(component, view, R.layout.view_my_binding_avatar);
    }
}
