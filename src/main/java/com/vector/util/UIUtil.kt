package com.vector.util

import framework.core.screen.FitHelper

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
        val identifier = FitHelper.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
        if (identifier > 0) FitHelper.getResources().getDimensionPixelSize(identifier) else 0
    }

    private val _statusBarHeight by lazy {
        val identifier = FitHelper.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) FitHelper.getResources().getDimensionPixelSize(identifier) else 0
    }
}
