/*
 * Mostly forwards to ViewBindingAdapters; setPaddingBottom and setMarginBottom are written here
 * instead, and no state is kept.
 */
package com.vector.databinding.adapter

import android.view.View
import android.view.ViewGroup
import com.vector.databinding.onBind.OnClick

/**
 * Another name the bindings give ViewBindingAdapters; it hands each call on.
 */
object ViewBindings {

    @JvmStatic
    fun setOnClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = ViewBindingAdapters.setBackgroundColor(view, color)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) = ViewBindingAdapters.setSelected(view, selected)

    @JvmStatic
    fun setPaddingTop(view: View, padding: Int) = ViewBindingAdapters.setPaddingTop(view, padding)

    @JvmStatic
    fun setPaddingBottom(view: View, padding: Int) {
        // Reads the other three paddings back so only the bottom changes; e.g. bottom 24 on 8, 8,
        // 8, 8 gives 8, 8, 8, 24.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
    }

    @JvmStatic
    fun setMarginBottom(view: View, margin: Int) {
        // Views without MarginLayoutParams stay unchanged; assigning the params back makes the
        // view lay out again.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = margin
        view.layoutParams = params
    }
}
