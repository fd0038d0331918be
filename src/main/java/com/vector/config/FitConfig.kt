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

    /** The design's width in dp. */
    fun designWidth(): Float = widthDensity

    /** The design's height in dp. */
    fun designHeight(): Float = heightDensity

    /** The design's longer side in pixels. */
    fun designLongSide(): Float = maxOf(designWidth, designHeight)

    /** The design's shorter side in pixels. */
    fun designShortSide(): Float = minOf(designWidth, designHeight)

    /** Pixels per dp of the design. */
    fun designDensity(): Float = density

    fun defaultMode(): Mode = mode
}
