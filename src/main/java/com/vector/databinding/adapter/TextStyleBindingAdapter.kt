package com.vector.databinding.adapter

import android.widget.TextView

/**
 * Another name the bindings give TextBindingAdapter; it hands each call on.
 */
object TextStyleBindingAdapter {

    @JvmStatic
    fun setBold(view: TextView, bold: Boolean) = TextBindingAdapter.setBold(view, bold)
}
