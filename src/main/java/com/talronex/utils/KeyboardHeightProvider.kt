/*
 * Reports the soft keyboard appearing and disappearing by watching the height of the window's
 * visible frame on every global layout. A provider registers its layout listener as soon as it is
 * built. Each height change of more than 200 pixels is passed to an optional KeyboardListener and
 * KeyboardHeightObserver. The companion functions build a provider and set its listener in one
 * call.
 */
package com.talronex.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/** Hears the keyboard's height as it shows (the height) and hides (0), with the screen orientation. */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}

class KeyboardHeightProvider(activity: Activity) {
    private val decorView = activity.window.decorView
    private val resources = activity.resources
    /**
     * Last visible frame height, not the keyboard's; 0 means no reading yet, so the first layout
     * only records the baseline.
     */
    var keyboardHeight = 0
    private var listener: KeyboardListener? = null
    private var observer: KeyboardHeightObserver? = null
    private var attached = false

    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    /** [KeyboardListener] under the name some pages implement. */
    interface OnKeyboardListener : KeyboardListener

    /**
     * E.g. baseline 2000 then 1200 reports shown with 800 and the baseline becomes 1200; back to
     * 2000 reports hidden with 800 and the observer gets 0. Shifts of 200 or less are ignored and
     * leave the baseline unchanged.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        when {
            keyboardHeight == 0 -> keyboardHeight = height
            keyboardHeight == height -> return@OnGlobalLayoutListener
            keyboardHeight - height > 200 -> {
                listener?.onKeyboardShown(keyboardHeight - height)
                observer?.onKeyboardHeightChanged(keyboardHeight - height, resources.configuration.orientation)
                keyboardHeight = height
            }
            height - keyboardHeight > 200 -> {
                listener?.onKeyboardHidden(height - keyboardHeight)
                observer?.onKeyboardHeightChanged(0, resources.configuration.orientation)
                keyboardHeight = height
            }
        }
    }

    init {
        start()
    }

    /** Starts listening to the window's layout; a provider listens from its creation until [close]. */
    fun start() {
        // The attached flag makes repeated start and close calls no-ops, so the listener is never
        // registered twice.
        if (attached) return
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        attached = true
    }

    fun setObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    /** Stops listening. */
    fun close() {
        if (!attached) return
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        attached = false
    }

    companion object {
        /**
         * The new provider is neither kept nor returned by this call; watch, observe and
         * setListener behave exactly like it.
         */
        fun attach(activity: Activity, listener: KeyboardListener) {
            KeyboardHeightProvider(activity).listener = listener
        }

        fun watch(activity: Activity, listener: KeyboardListener) = attach(activity, listener)

        fun observe(activity: Activity, listener: KeyboardListener) = attach(activity, listener)

        fun setListener(activity: Activity, listener: KeyboardListener) = attach(activity, listener)
    }
}
