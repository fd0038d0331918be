/*
 * Data-binding adapters for CustomGameIndicatorView: one sets the item list and an index-taking
 * click callback together, and the other applies the indicator color, the normal and selected text
 * colors and the horizontal padding. Neither adapter sets requireAll = false, so the data binding
 * library calls each one only when a layout supplies all of its listed attributes.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.CustomGameIndicatorView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomGameIndicatorViewBindings {
    @NotNull
    public static final CustomGameIndicatorViewBindings INSTANCE = new CustomGameIndicatorViewBindings();

    @NotNull
    private static final String gameIndicatorData = "android:cgiv_data";

    @NotNull
    private static final String gameIndicatorListener = "android:cgiv_listener";

    @NotNull
    private static final String gameIndicatorColor = "android:cgiv_color";
    @NotNull
    private static final String gameIndicatorNormalColor = "android:cgiv_normal_color";
    @NotNull
    private static final String gameIndicatorSelectColor = "android:cgiv_select_color";
    @NotNull
    private static final String gameIndicatorPaddingStart = "android:cgiv_padding_start";
    @NotNull
    private static final String gameIndicatorPaddingHorizontal = "android:cgiv_padding_horizontal";

    private CustomGameIndicatorViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({gameIndicatorData, gameIndicatorListener})
    public static final void bindDataAndListener(@NotNull CustomGameIndicatorView customGameIndicatorView, @Nullable List<? extends CustomGameIndicatorView.DisplayItem> list, @Nullable Function1<? super Integer, Unit> listener) {
        customGameIndicatorView.setData(list);
        customGameIndicatorView.setListener(listener);
    }

    @JvmStatic
    @BindingAdapter({gameIndicatorColor, gameIndicatorNormalColor, gameIndicatorSelectColor, gameIndicatorPaddingHorizontal})
    public static final void bindColors(@NotNull CustomGameIndicatorView customGameIndicatorView, @Nullable Integer color, @Nullable Integer normalColor, @Nullable Integer selectColor, @Nullable Integer paddingHorizontal) {
        // Each value is applied only when it is non-null, so a null attribute leaves that property
        // of the view as it was; for example, a bound color with the other three null reaches
        // setColor and nothing else.
        if (color != null) {
            customGameIndicatorView.setColor(color);
        }
        if (normalColor != null) {
            customGameIndicatorView.setNormalTextColor(normalColor.intValue());
        }
        if (selectColor != null) {
            customGameIndicatorView.setSelectTextColor(selectColor);
        }
        // Padding is handled last, so returning early here skips no other property.
        if (paddingHorizontal == null) {
            return;
        }
        customGameIndicatorView.setPHorizontal(paddingHorizontal.intValue());
    }
}
