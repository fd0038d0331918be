package com.vector.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object ImageUtils {
    /**
     * The drawable [resId] as a bitmap: decoded when it is an image, drawn at its own size when it
     * is a vector or shape; null when it cannot be read.
     */
    @JvmStatic
    fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap? {
        BitmapFactory.decodeResource(context.resources, resId)?.let { return it }
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        return drawable.toBitmap()
    }
}
