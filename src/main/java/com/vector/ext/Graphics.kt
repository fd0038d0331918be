package com.vector.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

/** Draws on this bitmap with [block]; the canvas is both its receiver and its argument. */
inline fun Bitmap.withCanvas(block: Canvas.(Canvas) -> Unit): Bitmap {
    val canvas = Canvas(this)
    canvas.block(canvas)
    return this
}

/** This bitmap stretched to [width] x [height]. */
fun Bitmap.scale(width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(this, width, height, true)

fun recycle(bitmap: Bitmap?) {
    if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
}

fun Bitmap.recycleSafely() = recycle(this)

/** Bounds the drawable to its own size. */
fun Drawable.setIntrinsicBounds(): Drawable = apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

/** Dark enough for light text or icons on it. */
fun @receiver:ColorInt Int.isDarkColor(): Boolean = ColorUtils.calculateLuminance(this) < 0.5

fun Context.inflate(@LayoutRes id: Int, parent: ViewGroup? = null, attach: Boolean = false): View =
    LayoutInflater.from(this).inflate(id, parent, attach)

fun RecyclerView.LayoutManager.firstVisiblePosition(): Int = findFirstVisiblePosition()

fun createLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

/** Light enough for dark text or icons on it. */
fun @receiver:ColorInt Int.isLightColor(): Boolean = !isDarkColor()

fun Bitmap.scaleBitmap(width: Int, height: Int): Bitmap = scale(width, height)
