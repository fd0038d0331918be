/*
 * Tags an int as a colour, a colour resource id or a drawable resource id; resolveColor returns a
 * colour as is, hands a colour id with the context to the two-argument resolveColor, and gives
 * null for drawables.
 */
package com.vector.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class ResourceValue(private val value: Int = 0) {

    fun resolveColor(context: Context?): Int? = when (this) {
        is ColorValue -> value
        is ColorResValue -> resolveColor(value, context)
        else -> null
    }

    class ColorValue(@ColorInt value: Int) : ResourceValue(value)

    class ColorResValue(@ColorRes value: Int) : ResourceValue(value)

    class DrawableResValue(@DrawableRes value: Int) : ResourceValue(value)

    fun getValue() = value
}
