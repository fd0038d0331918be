package com.vector.util

import androidx.annotation.ColorInt

/** How a screen's status bar looks. */
sealed class BarStyle {
    /** One colour. */
    class Solid(@ColorInt val color: Int) : BarStyle()
}
