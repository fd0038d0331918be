package com.talronex.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardHeightProvider(activity: Activity) {
    private val decorView = activity.window.decorView
    /**
     * Holds the last visible frame height, not a keyboard height. Zero means no baseline has been
     * taken yet.
     */
    var keyboardHeight = 0
    private var listener: KeyboardListener? = null

    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    init {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            when {
                // The first layout only records the baseline and fires no callback.
                keyboardHeight == 0 -> keyboardHeight = height
                keyboardHeight == height -> return@OnGlobalLayoutListener
                // Changes of 200 px or less are ignored and leave the baseline unchanged. For
                // example, a frame going from 1800 to 1100 reports shown(700).
                keyboardHeight - height > 200 -> {
                    listener?.onKeyboardShown(keyboardHeight - height)
                    keyboardHeight = height
                }
                height - keyboardHeight > 200 -> {
                    listener?.onKeyboardHidden(height - keyboardHeight)
                    keyboardHeight = height
                }
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    companion object {
        /**
         * The instance stays reachable through the global layout listener registered on the decor
         * view.
         */
        fun attach(activity: Activity, listener: KeyboardListener) {
            KeyboardHeightProvider(activity).listener = listener
        }
    }
}
