package com.talronex.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/** Binding adapters of a text's compound drawables. */
object TextDrawableBindingAdapter {

    /**
     * Puts the four drawables around the text (a null side stays empty), tinted with the colour
     * resource when one is given.
     */
    @JvmStatic
    @BindingAdapter(value = ["drawable_tint", "drawable_start", "drawable_top", "drawable_end", "drawable_bottom"], requireAll = false)
    fun setDrawables(view: TextView, tint: Int?, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        if (tint != null && tint != 0) {
            val colors = ColorStateList.valueOf(ContextCompat.getColor(view.context, tint))
            listOfNotNull(start, top, end, bottom).forEach { it.mutate().setTintList(colors) }
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }
}
