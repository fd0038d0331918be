/*
 * Data-binding adapters that push layout attribute values onto a ConditionView: an integer
 * condition, an enable flag and a position click listener. The string constants hold the attribute
 * names each adapter is registered under. The single INSTANCE and the private constructor keep the
 * class from being created elsewhere.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.ConditionView;
import com.vector.databinding.onBind.ViewPositionListener;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionViewBindings {
    @NotNull
    public static final ConditionViewBindings INSTANCE = new ConditionViewBindings();

    @NotNull
    private static final String conditionData = "android:condition_data";

    @NotNull
    private static final String conditionOnItemClick = "android:condition_onItemClick";

    @NotNull
    private static final String conditionEnable = "android:condition_enable";

    private ConditionViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({conditionData})
    public static final void bindCondition(@NotNull ConditionView conditionView, @Nullable Integer condition) {
        // A null condition leaves the view's current condition untouched instead of unboxing null,
        // which would throw.
        if (condition == null) {
            return;
        }
        conditionView.setCondition(condition.intValue());
    }

    @JvmStatic
    @BindingAdapter({conditionEnable})
    public static final void bindEnable(@NotNull ConditionView conditionView, @Nullable Boolean enable) {
        if (enable == null) {
            return;
        }
        conditionView.setEnable(enable);
    }

    @JvmStatic
    @BindingAdapter({conditionOnItemClick})
    public static final void bindOnItemClick(@NotNull ConditionView conditionView, @Nullable ViewPositionListener viewPositionListener) {
        // Unlike the other two adapters, there is no null check here, so a null listener is handed
        // to setListener as is.
        conditionView.setListener(viewPositionListener);
    }
}
