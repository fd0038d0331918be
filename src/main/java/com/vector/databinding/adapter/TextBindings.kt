package com.vector.databinding.adapter

import android.widget.TextView

/**
 * Another name the bindings give TextBindingAdapter; it hands each call on.
 */
object TextBindings {

    @JvmStatic
    fun setTextColor(view: TextView, color: Int?) = TextBindingAdapter.setTextColor(view, color)
}
