/*
 * Declares the product header binding for viewstub_product_header: six typed views, including the
 * title, card image, card name, copy text, price and stock, and one bindable component that drives
 * them. The static inflate and bind overloads first fill in DataBindingUtil's default component
 * and then inflate or bind that layout. setComponent is abstract, so a concrete subclass stores
 * the component and refreshes the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.ProductInfoHeaderComponent;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

public abstract class ProductHeaderBinding extends ViewDataBinding {
    /**
     * The only bindable variable; every expression in the layout reads from this one component.
     */
    @Bindable
    public ProductInfoHeaderComponent component;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final CardNameView cardName;
    @NonNull
    public final CopyTextView copyText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;

    /**
     * The view arguments are assigned one-to-one, in order, to the final fields.
     */
    public ProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, CardImageView cardImage, CardNameView cardName, CopyTextView copyText, TextView priceText, TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.copyText = copyText;
        this.priceText = priceText;
        this.stockText = stockText;
    }

    /**
     * Returns whatever was last stored, including null.
     */
    @Nullable
    public ProductInfoHeaderComponent getComponent() {
        return component;
    }

    public abstract void setComponent(@Nullable ProductInfoHeaderComponent component);

    @NonNull
    public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root for layout parameters and attaches the header only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_header, null, false, component);
    }

    public static ProductHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (ProductHeaderBinding) ViewDataBinding.bind(component, view, R.layout.viewstub_product_header);
    }
}
