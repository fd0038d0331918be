/*
 * Applies style, texts, a default selection and a selection listener to a ScrollingTextsView from
 * layout XML. Because requireAll is false, data binding calls bindScrollingTexts when any one of
 * the eleven attributes is set, and it passes Java defaults (0, 0f, false, null) for the ones left
 * out. Style is applied first, then texts, then the listener, so texts added in the same call are
 * laid out with the new style.
 */
package com.talronex.binding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.talronex.ext.DimensionExtKt;
import com.talronex.ui.page.deck.ScrollingTextsView;

import java.util.List;

import kotlin.jvm.JvmStatic;

public final class ScrollingTextsBindingAdapter {
    private static final String STV_DATA_KEY = "android:stv_data";
    private static final String STV_SELECTED_INDEX_DEFAULT_KEY = "android:stv_selectedIndexDefault";
    private static final String STV_TEXT_SIZE_SELECTED_KEY = "android:stv_textSizeSelected";
    private static final String STV_TEXT_SIZE_UNSELECTED_KEY = "android:stv_textSizeUnselected";
    private static final String STV_TEXT_COLOR_SELECTED_KEY = "android:stv_textColorSelected";
    private static final String STV_TEXT_COLOR_UNSELECTED_KEY = "android:stv_textColorUnselected";
    private static final String STV_TEXT_BG_SELECTED_KEY = "android:stv_textBgSelected";
    private static final String STV_TEXT_BG_UNSELECTED_KEY = "android:stv_textBgUnselected";
    private static final String STV_IS_BOLD_KEY = "android:stv_isBold";
    private static final String STV_PADDING_HORIZONTAL_KEY = "android:stv_paddingHorizontal";
    private static final String STV_SELECTED_LISTENER_KEY = "android:stv_selectedListener";

    public static final ScrollingTextsBindingAdapter INSTANCE = new ScrollingTextsBindingAdapter();

    private ScrollingTextsBindingAdapter() {

    }

    /**
     * Keys in value map by position to the parameters after the view, so the two background keys
     * come last here even though their constants are declared earlier; reordering either list
     * without the other shifts values into the wrong parameters.
     */
    @JvmStatic
    @BindingAdapter(
            value = {
                    STV_DATA_KEY,
                    STV_SELECTED_INDEX_DEFAULT_KEY,
                    STV_TEXT_SIZE_SELECTED_KEY,
                    STV_TEXT_SIZE_UNSELECTED_KEY,
                    STV_TEXT_COLOR_SELECTED_KEY,
                    STV_TEXT_COLOR_UNSELECTED_KEY,
                    STV_IS_BOLD_KEY,
                    STV_PADDING_HORIZONTAL_KEY,
                    STV_SELECTED_LISTENER_KEY,
                    STV_TEXT_BG_SELECTED_KEY,
                    STV_TEXT_BG_UNSELECTED_KEY
            },
            requireAll = false
    )
    public static void bindScrollingTexts(
            @NonNull ScrollingTextsView view,
            @Nullable List<String> texts,
            int selectedIndexDefault,
            float selectedTextSizeSp,
            float unselectedTextSizeSp,
            int selectedTextColor,
            int unselectedTextColor,
            boolean isBold,
            @Nullable Integer textPaddingHorizontalDp,
            @Nullable ScrollingTextsView.OnItemSelectedListener onItemSelectedListener,
            @Nullable Drawable selectedTextBg,
            @Nullable Drawable unSelectedTextBg
    ) {
        // setStyle runs on every call, so an omitted size or color arrives as 0 or 0f and is
        // handed to the view as is; the padding goes through DimensionExtKt.toDimension, which
        // receives null when that attribute is absent.
        view.setStyle(
                selectedTextSizeSp,
                unselectedTextSizeSp,
                selectedTextColor,
                unselectedTextColor,
                isBold,
                DimensionExtKt.toDimension(textPaddingHorizontalDp),
                selectedTextBg,
                unSelectedTextBg
        );

        // When the selected-index attribute is omitted, selectedIndexDefault is 0; texts are added
        // only for a non-null list.
        if (texts != null) {
            view.addTexts(texts, selectedIndexDefault);
        }

        // A null listener keeps whatever listener the view already has.
        if (onItemSelectedListener != null) {
            view.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

}
