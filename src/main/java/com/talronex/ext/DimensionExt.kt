/*
 * Aliases of one dp-to-pixel conversion; each calls toDimension, so at density 2.75 all map 3 to
 * 8.
 */
@file:JvmName("DimensionExtKt")

package com.talronex.ext

import android.content.res.Resources

/** Pixels for a length in dp, rounded to the nearest pixel. */
fun toDimension(dp: Int?): Int = ((dp ?: 0) * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int get() = toDimension(this)

fun dp(value: Int): Int = toDimension(value)

val Int.dpToPx: Int get() = toDimension(this)

fun Int.dpToPx(): Int = toDimension(this)

/**
 * Int.dpToPx() compiles to a static dpToPx(int) in this same class, so this function needs another
 * JVM name.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = toDimension(value)

fun dp2px(value: Int): Int = toDimension(value)

val Int.dimenPx: Int get() = toDimension(this)
