/*
 * Routes editor-action and text-watcher bindings to ColorBindingAdapter, so each view still holds
 * one watcher: a bind through any of these names replaces one set through another, and a null
 * handler or all-null callbacks remove it.
 */
package com.vector.databinding.adapter

import android.widget.TextView
import com.vector.databinding.onBind.SearchActionHandler
import com.vector.databinding.onBind.TextChangedCallback
import com.vector.databinding.onBind.TextChangedCommand

/**
 * Another name the bindings give ColorBindingAdapter's editor action and text watcher; it hands
 * each call on.
 */
object EditTextBindingAdapter {

    @JvmStatic
    fun setOnEditorAction(view: TextView, listener: SearchActionHandler?) = ColorBindingAdapter.setOnEditorAction(view, listener)

    /**
     * Same call as setOnEditorAction; only the name differs, for the binding that uses it.
     */
    @JvmStatic
    fun onEditorActionCommand(view: TextView, listener: SearchActionHandler?) = ColorBindingAdapter.setOnEditorAction(view, listener)

    @JvmStatic
    fun setTextWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        ColorBindingAdapter.setTextWatcher(view, before, on, after)

    @JvmStatic
    fun textChangedCommand(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        ColorBindingAdapter.setTextWatcher(view, before, on, after)
}
