/*
 * An image span that reserves blank horizontal space on both sides of its drawable, using blank or
 * a default of 2.
 */
package com.talronex.base.ext

import android.content.Context
import android.graphics.Paint

internal class ImageSpacerSpan constructor(
    context: Context,
    drawableRes: Int,
    private val blank: Int? = null,
    ) : OffsetImageSpan(context, drawableRes) {

    /**
     * size starts at the same gap and backs offsetX; writing offsetX changes only size, while
     * getSize keeps reading blank.
     */
    private var size = blank ?: DEFAULT_BLANK

    override var offsetX: Int
        get() = size
        set(value) {
            size = value
        }

    /**
     * Returns blank as passed, which is null when the default is in use.
     */
    fun getBlank() = blank

    // Drawable width plus the blank space on both sides
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // A 20 px wide drawable with blank null gives 20 + 2 * 2 = 24.
        return drawable.bounds.width() + (blank ?: DEFAULT_BLANK) * 2
    }

    companion object {
        private const val DEFAULT_BLANK = 2
    }
}
