/*
 * Binds the item_bulk_buying_title layout to a single nullable BulkBuyingTitle and keeps no view
 * references, so views are reached only through the layout's own bindings or getRoot. The inflate
 * overloads and bind all end in ViewDataBinding calls with the same layout resource. The shorter
 * overloads fill in the default component, and inflate(inflater) also uses a null parent with
 * attachToRoot false.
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
import com.talronex.model.BulkBuyingTitle;

public abstract class ItemBulkBuyingTitleBinding extends ViewDataBinding {
    @Bindable
    public BulkBuyingTitle title;

    /**
     * No view fields are stored; the three arguments pass straight to ViewDataBinding.
     */
    public ItemBulkBuyingTitleBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBulkBuyingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload below, inflating without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ItemBulkBuyingTitleBinding inflate(
        
        @NonNull LayoutInflater inflater,
        
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBulkBuyingTitleBinding inflate(
        
        @NonNull LayoutInflater inflater,
        
        @Nullable ViewGroup root,
        boolean attachToRoot,
        
        @Nullable Object bindingComponent
    ) {
        // The inflateInternal result is cast; the cast succeeds only when the layout yields a
        // binding of this class.
        return ((ItemBulkBuyingTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_title, root, attachToRoot, bindingComponent));
    }

    @NonNull
    @Deprecated
    public static ItemBulkBuyingTitleBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        return ((ItemBulkBuyingTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bulk_buying_title, null, false, bindingComponent));
    }

    public static ItemBulkBuyingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemBulkBuyingTitleBinding bind(
        @NonNull View view,
        
        @Nullable Object bindingComponent
    ) {
        // Works only on a view inflated from item_bulk_buying_title; a binding of any other class
        // would fail the cast.
        return ((ItemBulkBuyingTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_bulk_buying_title));
    }

    @Nullable
    public BulkBuyingTitle getTitle() {
        return title;
    }
    /**
     * Abstract setter; assigning the public title field directly bypasses whatever the subclass
     * does on change.
     */
    public abstract void setTitle(@Nullable BulkBuyingTitle title);
}
