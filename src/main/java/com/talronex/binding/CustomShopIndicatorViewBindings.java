/*
 * Data-binding adapter that fills a CustomShopIndicatorView with Category items and an
 * index-taking click callback, both taken from the two attribute names held in the constants.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.model.Category;
import com.talronex.ui.widget.CustomShopIndicatorView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomShopIndicatorViewBindings {
    @NotNull
    public static final CustomShopIndicatorViewBindings INSTANCE = new CustomShopIndicatorViewBindings();

    @NotNull
    private static final String shopIndicatorData = "android:csiv_data";

    @NotNull
    private static final String shopIndicatorListener = "android:csiv_listener";

    private CustomShopIndicatorViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({shopIndicatorData, shopIndicatorListener})
    public static final void bindDataAndListener(@NotNull CustomShopIndicatorView customShopIndicatorView, @Nullable List<Category> list, @Nullable Function1<? super Integer, Unit> listener) {
        // Scrolling back to the origin before the new data is set means each rebound category list
        // starts from its first entry rather than from the previous scroll offset.
        customShopIndicatorView.scrollTo(0, 0);
        customShopIndicatorView.setData(list);
        customShopIndicatorView.setListener(listener);
    }
}
