/*
 * Base for converters driven by one scale factor: every dp or dimen input is multiplied by
 * getScale() and then rounded.
 */
package com.vector.fitter

abstract class BaseFitter : DimensionConverter {
    override fun dimenToPx(id: Int): Int {
        // getDimension already applies a density, so dividing by the DEFAULT mode's density
        // recovers dp before rescaling; e.g. 48 at density 3 is 16dp, and scale 2.5 gives 40.
        val dp = FitManager.resources.getDimension(id) / FitManager.infoFor(Mode.DEFAULT).density * getScale()
        return roundToPx(dp)
    }

    override fun dpToPx(dp: Float): Int = roundToPx(dp * getScale())

    override fun intDpToPx(dp: Int): Int = roundToPx((dp * getScale()).toFloat())

    abstract fun getScale(): Float
}
