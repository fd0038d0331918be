/*
 * Data-binding adapter that sets a WheelPicker's string items from a single layout attribute.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WheelPickerBindings {
    @NotNull
    public static final WheelPickerBindings INSTANCE = new WheelPickerBindings();

    @NotNull
    private static final String wheelData = "android:wheel_data";

    private WheelPickerBindings() {
    }

    @JvmStatic
    @BindingAdapter({wheelData})
    public static final void bindData(@NotNull WheelPicker wheelPicker, @Nullable List<String> list) {
        // A null list is replaced with Kotlin's empty list, so setData never receives null.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        wheelPicker.setData(list);
    }
}
