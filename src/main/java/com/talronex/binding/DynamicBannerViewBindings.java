/*
 * Data-binding adapters for DynamicBannerView. One hands over the image click callback, which
 * receives the clicked View, an Integer and a GroupIVClickType. The other passes a list of image
 * strings together with a virtual width and height. Both go straight to the view's setMImageClick
 * and setData.
 */
package com.talronex.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicBannerViewBindings {
    @NotNull
    public static final DynamicBannerViewBindings INSTANCE = new DynamicBannerViewBindings();

    @NotNull
    private static final String bannerData = "android:dbv_data";

    @NotNull
    private static final String bannerVirtualWidth = "android:dbv_virtualWidth";

    @NotNull
    private static final String bannerVirtualHeight = "android:dbv_virtualHeight";

    @NotNull
    private static final String bannerPagerImageClick = "android:dbv_onPagerImageClick";

    private DynamicBannerViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({bannerPagerImageClick})
    public static final void bindPagerImageClick(@NotNull DynamicBannerView dynamicBannerView, @Nullable Function3<? super View, ? super Integer, ? super GroupIVClickType, Unit> imageClick) {
        // A null callback is ignored, so the view keeps the callback set earlier instead of having
        // it cleared.
        if (imageClick != null) {
            dynamicBannerView.setMImageClick(imageClick);
        }
    }

    @JvmStatic
    @BindingAdapter({bannerData, bannerVirtualWidth, bannerVirtualHeight})
    public static final void bindData(@NotNull DynamicBannerView dynamicBannerView, @Nullable List<String> list, float virtualWidth, float virtualHeight) {
        // Without a list nothing is set, so the virtual width and height bound with it are dropped
        // as well.
        if (list == null) {
            return;
        }
        // The int casts truncate toward zero, so a virtual width of 750.9f reaches the view as
        // 750.
        dynamicBannerView.setData(list, (int) virtualWidth, (int) virtualHeight);
    }

    /*
     * The two adapters above under the names the generated bindings call.
     */

    public static void setOnImageClick(@NotNull DynamicBannerView view, @Nullable Function3<? super View, ? super Integer, ? super GroupIVClickType, Unit> imageClick) {
        bindPagerImageClick(view, imageClick);
    }

    public static void bindClick(@NotNull DynamicBannerView view, @Nullable Function3<? super View, ? super Integer, ? super GroupIVClickType, Unit> imageClick) {
        bindPagerImageClick(view, imageClick);
    }

    /**
     * setImages and bindImages take the same float sizes and follow the same null rule as
     * bindData.
     */
    public static void setImages(@NotNull DynamicBannerView view, @Nullable List<String> list, float width, float height) {
        bindData(view, list, width, height);
    }

    public static void bindImages(@NotNull DynamicBannerView view, @Nullable List<String> list, float width, float height) {
        bindData(view, list, width, height);
    }
}
