/*
 * Resolves the platform status and navigation bar heights in pixels, each computed once on first
 * access and cached by lazy.
 */
package vector.util

import core.app.AppResources
import kotlin.jvm.JvmStatic

/**
 *  Reads the system bar heights from the Android dimension resources.
 */

object UIUtil {

    @JvmStatic
    val statusBarHeight: Int by lazy {
        val resId =
            AppResources.getResources().getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier yields 0 for an unknown name, so the height falls back to 0.
        if (resId > 0) AppResources.getResources().getDimensionPixelSize(resId)
        else 0
    }

    @JvmStatic
    val navigationBarHeight: Int by lazy {
        val resId =
            AppResources.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
        if (resId > 0) AppResources.getResources().getDimensionPixelSize(resId)
        else 0
    }
}
