/*
 * Connects the item_business_game layout to Java code. It keeps the layout's two image views and
 * two bindable values, a BusinessInfo and a BusinessInfoAdapter, for the layout's expressions to
 * read. An instance comes from inflate, which builds the view tree, or from bind, which wraps a
 * tree built earlier. Data then goes in through the setters, which a concrete subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.ui.page.user.BusinessInfoAdapter;

public abstract class ItemBusinessGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @Bindable
    public BusinessInfo mBusinessInfo;

    @Bindable
    public BusinessInfoAdapter mUserBusiness;

    /**
     * The base class takes the count of locally observed fields and uses it to size its tracking.
     * The two image views arrive already found in the tree and stay fixed for the life of the
     * binding.
     */
    public ItemBusinessGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage,
            ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setUserBusiness(@Nullable BusinessInfoAdapter userBusiness);

    public abstract void setBusinessInfo(@Nullable BusinessInfo businessInfo);

    /**
     * Reads the field as it stands, so it is null until a BusinessInfo has been stored in it.
     */
    @Nullable
    public BusinessInfo getBusinessInfo() {
        return mBusinessInfo;
    }

    @Nullable
    public BusinessInfoAdapter getUserBusiness() {
        return mUserBusiness;
    }

    /**
     * Without a parent, the call reaches inflateInternal with a null root and attachToRoot false.
     * The layout parameters declared on the layout's root element are therefore not applied.
     */
    @NonNull
    public static ItemBusinessGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusinessGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_business_game,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    @Deprecated
    public static ItemBusinessGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_business_game,
            null,
            false,
            component
        );
    }

    public static ItemBusinessGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusinessGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBusinessGameBinding) bind(component, view, R.layout.item_business_game);
    }
}
