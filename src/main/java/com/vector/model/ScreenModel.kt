package com.vector.model

import android.content.res.Resources

/**
 * The screen's size in pixels, as the system reports it (not affected by the app's density
 * fitting).
 */
object ScreenModel {

    @JvmStatic
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = width()

    @JvmStatic
    fun screenHeight(): Int = height()
}
