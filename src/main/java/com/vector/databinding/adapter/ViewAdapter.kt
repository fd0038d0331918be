/*
 * Forwards binding calls under six method names to ViewBindingAdapters and keeps no state, so what
 * each does, including what a null command does, is decided there.
 */
package com.vector.databinding.adapter

import android.view.View
import com.vector.databinding.onBind.OnClick

/**
 * Another name the bindings give ViewBindingAdapters; it hands each call on.
 */
object ViewAdapter {

    @JvmStatic
    fun onClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun onClickCommand(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun onTextClickCommand(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun setOnClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun selected(view: View, selected: Boolean) = ViewBindingAdapters.setSelected(view, selected)

    /**
     * Goes to setHeight, which creates MATCH_PARENT-wide layout params when the view has none yet.
     */
    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) = ViewBindingAdapters.setHeight(view, height)
}
