package com.vector.util

/**
 * Wraps the receiver unchanged; the function name only picks the ResourceValue kind.
 */
fun Int.colorInt(): ResourceValue = ResourceValue.ColorValue(this)

fun Int.colorRes(): ResourceValue = ResourceValue.ColorResValue(this)

fun Int.drawableRes() : ResourceValue = ResourceValue.DrawableResValue(this)

/** A colour value, under the name callers import it by. */
typealias ColorValue = ResourceValue.ColorValue
