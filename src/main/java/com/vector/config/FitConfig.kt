package com.vector.config

import com.vector.fitter.Mode

object FitConfig {
    var mode = Mode.DEFAULT

    var density = 3f

    var designWidth = 1080f

    var designHeight = 1920f

    /**
     * Computed once on first read; e.g. 1080 / 3 = 360.
     */
    internal val widthDensity by lazy {
        designWidth / density
    }

    internal val heightDensity by lazy {
        designHeight / density
    }
}
