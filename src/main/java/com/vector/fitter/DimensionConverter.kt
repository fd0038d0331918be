/*
 * Contract for dp-to-pixel converters: implementers supply three conversions, and every alias and
 * float helper below routes through intDpToPx or dpToPx.
 */
package com.vector.fitter

import androidx.annotation.DimenRes

interface DimensionConverter {
    fun dimenToPx(@DimenRes id: Int): Int
    fun dpToPx(dp: Float): Int
    fun intDpToPx(dp: Int): Int
    /**
     * Exact zero returns 0 directly; other values go through Math.round, which rounds halves up,
     * so 2.5 becomes 3 and -2.5 becomes -2.
     */
    fun roundToPx(value: Float): Int {
        return if (value == 0f) 0 else Math.round(value)
    }

    /** [dp] scaled to pixels; the other names below do the same. */
    fun dp(dp: Int): Int = intDpToPx(dp)
    fun dp(dp: Float): Int = dpToPx(dp)
    fun dpToPx(dp: Int): Int = intDpToPx(dp)
    fun toPx(dp: Int): Int = intDpToPx(dp)
    fun scale(dp: Int): Int = intDpToPx(dp)
    fun scaleInt(dp: Int): Int = intDpToPx(dp)
    fun fit(dp: Int): Int = intDpToPx(dp)
    fun fitInt(dp: Int): Int = intDpToPx(dp)
    fun px(dp: Int): Int = intDpToPx(dp)
    fun adj(dp: Int): Int = intDpToPx(dp)
    fun size(dp: Int): Int = intDpToPx(dp)
    fun cornerRadius(dp: Int): Int = intDpToPx(dp)
    fun column(dp: Int): Int = intDpToPx(dp)

    /** [dp] scaled to pixels, unrounded. */
    fun dpF(dp: Float): Float = dp * (intDpToPx(1000) / 1000f)
    fun fit(dp: Float): Float = dpF(dp)
    fun fitFloat(dp: Float): Float = dpF(dp)
    fun pxF(dp: Float): Float = dpF(dp)
}
