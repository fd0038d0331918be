package com.vector.ext.view

import android.view.View

// Exposes a view's layout width as a "width" property so ObjectAnimator can animate it.
class WidthHolder(private val view: View) {
    var width: Int
        get() = view.layoutParams.width
        set(value) {
            view.layoutParams.width = value
            // Changing layoutParams in place does not trigger layout, so it is requested here.
            view.requestLayout()
        }
}
