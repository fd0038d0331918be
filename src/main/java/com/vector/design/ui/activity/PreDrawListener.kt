/*
 * Runs a callback on each pre-draw pass of a view, and removes itself after the first pass unless
 * keepListening is set.
 */
package com.vector.design.ui.activity

import android.view.View
import android.view.ViewTreeObserver

/**
 * 预绘制的监听器
 */
class PreDrawListener(
    val targetView:View,
    val keepListening: Boolean,
    val observer: ViewTreeObserver,
    val callback: (View) -> Unit
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val targetView = targetView
        callback(targetView)
        if (!keepListening) {
            // A dead observer can't remove listeners, so the view's current observer is used
            // instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                targetView.viewTreeObserver.removeOnPreDrawListener(this)
            }
        }
        return true
    }
}
