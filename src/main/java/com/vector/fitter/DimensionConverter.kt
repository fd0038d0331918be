package com.vector.fitter

import androidx.annotation.DimenRes

interface DimensionConverter {
    fun dimenToPx(@DimenRes id: Int): Int
    fun dpToPx(dp: Float): Int
    fun intDpToPx(dp: Int): Int
    /**
     * Zero returns early; otherwise rounds half up, so 2.5f becomes 3.
     */
    fun roundToPx(value: Float): Int {
        return if (value == 0f) 0 else Math.round(value)
    }
}
