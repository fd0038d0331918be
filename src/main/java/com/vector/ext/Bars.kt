package com.vector.ext

import android.app.Activity
import com.vector.util.BarStyle
import com.vector.util.ResourceValue
import com.vector.util.ScreenUtil2

fun Activity.applyBarStyle(style: BarStyle) {
    when (style) {
        is BarStyle.Solid -> ScreenUtil2.setStatusBarColor(window, style.color)
    }
}

/** The colour of this screen's status bar; a colour that does not resolve is ignored. */
var Activity.statusBarColor: ResourceValue
    get() = ResourceValue.ColorValue(window.statusBarColor)
    set(value) {
        value.resolveColor(this)?.let { ScreenUtil2.setStatusBarColor(window, it) }
    }
