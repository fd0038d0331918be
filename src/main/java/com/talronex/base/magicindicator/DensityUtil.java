package com.talronex.base.magicindicator;

import android.content.Context;

/** Converts dp to pixels for the indicator views. */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
