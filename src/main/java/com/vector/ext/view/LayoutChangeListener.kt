package com.vector.ext.view

import android.view.View

/**
 * Runs [callback] on the next layout of the view it is added to, then removes itself.
 */
class LayoutChangeListener(private val callback: (View) -> Unit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        callback(v)
    }
}

typealias ViewLayoutChangeListener = LayoutChangeListener
