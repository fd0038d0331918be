package com.vector.databinding.adapter

import android.widget.TextView
import com.vector.databinding.onBind.TextChangedCallback
import com.vector.databinding.onBind.TextChangedCommand

/**
 * Another name the bindings give ColorBindingAdapter's length limit and text watcher; it hands
 * each call on.
 */
object ExpressionConverters {

    @JvmStatic
    fun setMaxLength(view: TextView, maxLength: Int) = ColorBindingAdapter.setInputLimit(view, maxLength)

    @JvmStatic
    fun setTextWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        ColorBindingAdapter.setTextWatcher(view, before, on, after)
}
