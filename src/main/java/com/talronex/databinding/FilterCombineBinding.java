/*
 * Binds the item_filter_combine layout to a single FilterCombineInfo and keeps no child view as a
 * field. The inflate and bind overloads that take no component add DataBindingUtil's default one
 * and forward to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. getFilterCombineInfo
 * returns the stored field, and the setter is abstract.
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
import com.talronex.ui.widget.FilterCombineInfo;

public abstract class FilterCombineBinding extends ViewDataBinding {
    /**
     * Public and mutable, so a direct assignment bypasses setFilterCombineInfo.
     */
    @Bindable
    public FilterCombineInfo filterCombineInfo;

    @Nullable
    public FilterCombineInfo getFilterCombineInfo() {
        return this.filterCombineInfo;
    }

    /**
     * Abstract, so how the value reaches the layout is decided by the subclass; the getter only
     * reflects what was last written to the field.
     */
    public abstract void setFilterCombineInfo(@Nullable FilterCombineInfo filterCombineInfo);

    /**
     * Takes no views because none are kept as fields; obj and i go to ViewDataBinding unchanged.
     */
    public FilterCombineBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static FilterCombineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterCombineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterCombineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean is inflateInternal's attach-to-parent flag; when it is false, the caller
        // adds the returned root.
        return (FilterCombineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_filter_combine, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FilterCombineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FilterCombineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_filter_combine, null, false, obj);
    }

    public static FilterCombineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterCombineBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view, and the cast assumes it came from item_filter_combine.
        return (FilterCombineBinding) ViewDataBinding.bind(obj, view, R.layout.item_filter_combine);
    }
}
