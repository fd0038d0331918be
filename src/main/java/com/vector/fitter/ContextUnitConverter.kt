/*
 * Converts dp and dimension resources to pixels with the metrics of a context held only weakly, so
 * the converter does not keep that context reachable.
 */
package com.vector.fitter

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import java.lang.ref.WeakReference

class ContextUnitConverter(context: Context) : DimensionConverter {
    private val contextRef = WeakReference(context)

    override fun dimenToPx(@DimenRes id: Int): Int {
        // Once the context has been collected, this method and dpToPx both return 0 instead of
        // failing.
        val resources = contextRef.get()?.resources
        val value = resources?.getDimension(id) ?: 0f
        return roundToPx(value)
    }

    override fun dpToPx(dp: Float): Int {
        val resources = contextRef.get()?.resources
        val metrics = resources?.displayMetrics

        // COMPLEX_UNIT_DIP multiplies dp by metrics.density, so 10dp at density 2.75 is 27.5,
        // which rounds to 28.
        val value = if (metrics == null) 0f else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                metrics)
        return roundToPx(value)
    }

    override fun intDpToPx(dp: Int): Int = dpToPx(dp.toFloat())
}
