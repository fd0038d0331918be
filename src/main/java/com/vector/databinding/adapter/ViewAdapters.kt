package com.vector.databinding.adapter

import android.view.View
import com.vector.databinding.onBind.OnClick

/**
 * Another name the bindings give ViewBindingAdapters; it hands each call on.
 */
object ViewAdapters {

    @JvmStatic
    fun setOnClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)
}
