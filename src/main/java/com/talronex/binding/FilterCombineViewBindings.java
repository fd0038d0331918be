/*
 * Data-binding adapter that feeds a FilterCombineView its FilterCombineInfo list, a selected and a
 * normal color, a ColorStateList and a callback that receives a map of string keys to string
 * values. Because requireAll = false, a layout may omit any attribute, and the absent ones arrive
 * as null.
 */
package com.talronex.binding;

import android.content.res.ColorStateList;

import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.FilterCombineInfo;
import com.talronex.ui.widget.FilterCombineView;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterCombineViewBindings {
    @NotNull
    public static final FilterCombineViewBindings INSTANCE = new FilterCombineViewBindings();

    @NotNull
    private static final String filterData = "android:fcv_data";

    @NotNull
    private static final String filterColor = "android:fcv_color";

    @NotNull
    private static final String filterNormalColor = "android:fcv_normalColor";

    @NotNull
    private static final String filterColorSelector = "android:fcv_colorSelector";

    @NotNull
    private static final String filterListener = "android:fcv_listener";

    private FilterCombineViewBindings() {
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = {filterData, filterColor, filterNormalColor, filterColorSelector, filterListener})
    public static final void bindFilter(@NotNull FilterCombineView filterCombineView, @Nullable List<FilterCombineInfo> list, @Nullable Integer selectedColor, @Nullable Integer normalColor, @Nullable ColorStateList colorStateList, @Nullable Function1<? super Map<String, String>, Unit> listener) {
        // The list gates everything: without it neither the listener nor the colors are applied,
        // even when they are bound.
        if (list == null) {
            return;
        }
        // The listener is set before setData, so it is already in place by the time the view
        // receives its data.
        filterCombineView.setListener(listener);
        filterCombineView.setData(selectedColor, normalColor, colorStateList, list);
    }
}
