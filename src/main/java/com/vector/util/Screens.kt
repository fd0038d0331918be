package com.vector.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.vector.App

/** The screen's size in pixels. */
object Screen {
    @JvmStatic
    val width: Int get() = App.context().resources.displayMetrics.widthPixels

    @JvmStatic
    val height: Int get() = App.context().resources.displayMetrics.heightPixels

    @JvmStatic
    fun width(): Int = width

    @JvmStatic
    fun height(): Int = height

    @JvmStatic
    fun screenWidth(): Int = width
}

object ScreenUtil {
    @JvmStatic
    fun statusBarHeight(): Int = UIUtil.statusBarHeight

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The thinnest line the screen draws: one pixel. */
    @JvmStatic
    fun getSize(): Int = 1
}

/** The height of the status bar in pixels. */
fun statusBarHeight(): Int = UIUtil.statusBarHeight

object DisplayUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = UIUtil.statusBarHeight
}

/**
 * Colours of the system bars. The status bar's icons turn dark on a light colour and light on a
 * dark one.
 */
object ScreenUtil2 {
    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            Color.alpha(color) != 0 && ColorUtils.calculateLuminance(color) >= 0.5
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) = setStatusBarColor(activity.window, color)

    /** The status bar's colour and the window's background. */
    @JvmStatic
    fun setWindowColor(window: Window, @ColorInt color: Int) {
        setStatusBarColor(window, color)
        window.decorView.setBackgroundColor(color)
    }

    /** The status bar's and the navigation bar's colour. */
    @JvmStatic
    fun setSystemBarColor(activity: Activity, @ColorInt color: Int) {
        setStatusBarColor(activity.window, color)
        activity.window.navigationBarColor = color
    }
}

object StatusBarUtil {
    @JvmStatic
    fun setStatusBarColor(window: Window, @ColorInt color: Int) = ScreenUtil2.setStatusBarColor(window, color)

    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun transparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setTransparent(activity: Activity) = transparent(activity)

    /** Dark status bar icons, for a light bar. */
    @JvmStatic
    fun lightMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}

object SystemBarUtil {
    @JvmStatic
    fun setColor(window: Window, @ColorInt color: Int) = ScreenUtil2.setStatusBarColor(window, color)
}

object VersionUtil {
    /** Whether the device runs API level [api] or later. */
    @JvmStatic
    fun isAtLeast(api: Int): Boolean = Build.VERSION.SDK_INT >= api
}

object ApiLevel {
    @JvmStatic
    fun isAtLeast(api: Int): Boolean = VersionUtil.isAtLeast(api)
}

object StorageUtils {
    /** Whether apps see shared storage only through the media store and documents (API 29+). */
    @JvmStatic
    fun isScopedStorage(): Boolean = VersionUtil.isAtLeast(Build.VERSION_CODES.Q)
}
