package com.talronex.ui.widget.bottomtab

import android.content.Context

/**
 * Size of the display the given context shows on, in pixels.
 */
object ScreenUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
