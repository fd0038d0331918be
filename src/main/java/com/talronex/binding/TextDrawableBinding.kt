/*
 * Hands every argument unchanged to TextDrawableBindingAdapter.setDrawables, so tinting and
 * placement follow that adapter; @JvmStatic lets Java call it statically.
 */
package com.talronex.binding

import android.graphics.drawable.Drawable
import android.widget.TextView

/** The deck detail page's drawables; see TextDrawableBindingAdapter. */
object TextDrawableBinding {

    @JvmStatic
    fun setDrawables(view: TextView, tint: Int?, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) =
        TextDrawableBindingAdapter.setDrawables(view, tint, start, top, end, bottom)
}
