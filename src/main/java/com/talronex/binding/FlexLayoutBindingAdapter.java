/*
 * Connects a FlexLayout to a BindingListAdapter from layout XML. When both flex attributes are
 * bound, data binding calls bindAdapter, which loads the list into the adapter and then installs
 * it on the layout wrapped in a FooterAdapter. setAdapter is a plain static entry point for code
 * and runs the same steps.
 */
package com.talronex.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.FlexLayout;
import com.vector.design.ui.adapter.BindingListAdapter;
import com.vector.design.ui.adapter.FooterAdapter;

import java.util.List;

import kotlin.jvm.JvmStatic;

public final class FlexLayoutBindingAdapter {
    private static final String FLEX_ADAPTER_KEY = "android:flex_adapter";
    private static final String FLEX_DATA_KEY = "android:flex_data";

    public static final FlexLayoutBindingAdapter INSTANCE = new FlexLayoutBindingAdapter();

    private FlexLayoutBindingAdapter() {

    }

    @JvmStatic
    @BindingAdapter({FLEX_ADAPTER_KEY, FLEX_DATA_KEY})
    public static <T, A extends BindingListAdapter<T>> void bindAdapter(
            @NonNull FlexLayout layout,
            @NonNull A adapter,
            @Nullable List<? extends T> list
    ) {
        // The list goes into the adapter before the wrapper is attached, and a null list is handed
        // to setData unchanged.
        adapter.setData(list);
        // Each call builds a new FooterAdapter, so rebinding replaces the layout's adapter instead
        // of reusing the previous wrapper.
        layout.setAdapter(new FooterAdapter<>(adapter));
    }

    @JvmStatic
    public static <T, A extends BindingListAdapter<T>> void setAdapter(
            @NonNull FlexLayout layout,
            @NonNull A adapter,
            @Nullable List<? extends T> list
    ) {
        bindAdapter(layout, adapter, list);
    }
}
