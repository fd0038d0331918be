/*
 * Scales dp by the app's display density, read once at construction.
 */
package com.vector.fitter

import com.vector.App

class DensityFitter : BaseFitter() {
    private val density: Float = App.instance().resources.displayMetrics.density

    override fun getScale(): Float = density
}
