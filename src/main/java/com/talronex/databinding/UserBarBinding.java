/*
 * Binds the R.layout.view_user_bar layout to a UserBar and exposes its image view, avatar
 * NImageView and name text as final fields set once in the constructor. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * setUserBar is left to a concrete subclass; getUserBar reads mUserBar directly.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.UserBar;
import com.vector.network.image.NImageView;

public abstract class UserBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NImageView avatarView;

    @NonNull
    public final TextView nameView;


    /**
     * Starts as null until a subclass setter stores a UserBar, so getUserBar can return null
     * before the first bind.
     */
    @Bindable
    public UserBar mUserBar;

    public UserBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, NImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setUserBar(@Nullable UserBar userBar);

    @Nullable
    public UserBar getUserBar() {
        return mUserBar;
    }

    @NonNull
    public static UserBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, leaving the root detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // This is the single place the inflate overloads name the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_user_bar, null, false, component);
    }

    public static UserBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a view_user_bar layout.
        return (UserBarBinding) ViewDataBinding.bind(component, view, R.layout.view_user_bar);
    }
}
