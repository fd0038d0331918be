/*
 * Forwards click, padding, selection and visibility bindings to ViewBindingAdapters and keeps no
 * state; setVisibility alone writes to the view directly.
 */
package com.vector.databinding.adapter

import android.view.View
import com.vector.databinding.onBind.OnClick

/**
 * Another name the bindings give ViewBindingAdapters; it hands each call on.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun bindClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun onClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun onClickCommand(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    @JvmStatic
    fun setOnClickCommand(view: View, command: OnClick?) = ViewBindingAdapters.setOnClick(view, command)

    /**
     * Unlike the other click names here, this one goes to setOnSingleClick, so quick repeated
     * clicks are dropped.
     */
    @JvmStatic
    fun onThrottledClick(view: View, command: OnClick?) = ViewBindingAdapters.setOnSingleClick(view, command)

    @JvmStatic
    fun setPaddingTop(view: View, padding: Int) = ViewBindingAdapters.setPaddingTop(view, padding)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) = ViewBindingAdapters.setSelected(view, selected)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ViewBindingAdapters.setVisible(view, visible)

    /**
     * One of View.VISIBLE, INVISIBLE and GONE.
     */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        // Unlike setVisible, which maps false to GONE, this takes the raw constant, so a binding
        // can choose INVISIBLE and keep the view's space.
        view.visibility = visibility
    }
}
