package com.vector.databinding.adapter

import android.widget.TextView
import com.vector.databinding.onBind.SearchActionHandler

/**
 * Another name the bindings give ColorBindingAdapter's editor action; it hands each call on.
 */
object EditTextAdapter {

    @JvmStatic
    fun setOnEditorAction(view: TextView, listener: SearchActionHandler?) = ColorBindingAdapter.setOnEditorAction(view, listener)
}
