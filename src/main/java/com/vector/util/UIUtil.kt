package com.vector.util

import com.vector.fitter.FitManager

/**
 * Assigning zero to statusBarHeight restores the system fallback.
 */
object UIUtil {

    /**
     * Falls back to the system status bar height while no height has been set.
     */
    @JvmStatic
    var statusBarHeight = 0
        get() = if (field == 0) _statusBarHeight else field

    /**
     * Read once; zero when the platform defines no such dimension.
     */
    @JvmStatic
    val navigationBarHeight by lazy {
        val identifier = FitManager.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (identifier > 0) FitManager.resources.getDimensionPixelSize(identifier) else 0
    }

    private val _statusBarHeight by lazy {
        val identifier = FitManager.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) FitManager.resources.getDimensionPixelSize(identifier) else 0
    }
}
