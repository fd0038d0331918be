package com.vector.databinding.adapter

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Image view adapters: drawable, resource, bitmap, tint and colour filter.
 */
object DrawableBindingAdapter {

    @JvmStatic
    fun setDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    fun bindDrawable(view: ImageView, drawable: Drawable?) = setDrawable(view, drawable)

    /**
     * A drawable resource id; 0 clears the image.
     */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = setImageResource(view, resId)

    @JvmStatic
    fun bindImageResource(view: ImageView, resId: Int) = setImageResource(view, resId)

    /**
     * A null resource id leaves the image as it is.
     */
    @JvmStatic
    fun setDrawableRes(view: ImageView, resId: Int?) {
        if (resId != null) view.setImageResource(resId)
    }

    @JvmStatic
    fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /**
     * Paints the image in the colour, keeping its alpha.
     */
    @JvmStatic
    fun setTint(view: ImageView, color: Int) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    fun bindTintColor(view: ImageView, color: Int) = setTint(view, color)

    /**
     * A null matrix removes the filter.
     */
    @JvmStatic
    fun bindColorFilter(view: ImageView, matrix: ColorMatrix?) {
        view.colorFilter = matrix?.let { ColorMatrixColorFilter(it) }
    }
}
