package com.vector.databinding.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Another name the bindings give DrawableBindingAdapter; it hands each call on.
 */
object ImageViewBindingAdapter {

    @JvmStatic
    fun bindDrawable(view: ImageView, drawable: Drawable?) = DrawableBindingAdapter.setDrawable(view, drawable)

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = DrawableBindingAdapter.setImageResource(view, resId)
}
