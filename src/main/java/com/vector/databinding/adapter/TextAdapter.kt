package com.vector.databinding.adapter

import android.widget.TextView
import com.vector.databinding.onBind.TextChangedCallback
import com.vector.databinding.onBind.TextChangedCommand

/**
 * Another name the bindings give ColorBindingAdapter's text watcher; it hands each call on.
 */
object TextAdapter {

    @JvmStatic
    fun textChanged(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        ColorBindingAdapter.setTextWatcher(view, before, on, after)
}
