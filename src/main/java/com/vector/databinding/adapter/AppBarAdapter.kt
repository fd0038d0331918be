/*
 * Forwards offset and state commands to AppBarBindingAdapter, so both entry points share its
 * per-view listener maps and a bind through either name replaces the other's.
 */
package com.vector.databinding.adapter

import com.google.android.material.appbar.AppBarLayout
import com.vector.databinding.onBind.AppBarOffsetCommand
import com.vector.databinding.onBind.AppBarStateCommand

/**
 * Another name the bindings give AppBarBindingAdapter; it hands each call on.
 */
object AppBarAdapter {

    @JvmStatic
    fun setOffsetCommand(view: AppBarLayout, command: AppBarOffsetCommand?) = AppBarBindingAdapter.setOnOffsetChanged(view, command)

    /**
     * A null command only removes the state listener.
     */
    @JvmStatic
    fun setStateCommand(view: AppBarLayout, command: AppBarStateCommand?) = AppBarBindingAdapter.setOnStateChanged(view, command)
}
