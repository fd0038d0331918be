/*
 * Declares the status bar operations each implementation provides, with shared helpers in
 * StatusBarStyleDefaults that set the bar color directly or pick the icon tone from a color.
 */
package statusbar

import android.os.Build
import android.view.Window
import androidx.annotation.ColorInt
import com.vector.ext.isDarkColor
import com.vector.util.ApiLevel

interface StatusBarStyle {
    fun setAdaptiveStatusBarIcons(window: Window, @ColorInt color: Int)
    fun setTransparentStatusBar(window: Window)
    fun setLightStatusBarIcons(window: Window)
    fun setStatusBarColorAdaptive(window: Window, @ColorInt color: Int)
    fun setDarkStatusBarIcons(window: Window)

    fun setNavigationBarColor(window: Window, @ColorInt color: Int) {
        // Default used by implementations that do not override it.
        window.navigationBarColor = color
    }

    object StatusBarStyleDefaults {
        fun setStatusBarColorDefault(style: StatusBarStyle, window: Window, @ColorInt color: Int) {
            window.statusBarColor = color
        }

        fun adaptIconsToColor(style: StatusBarStyle, window: Window, @ColorInt color: Int) {
            // Below API 23 no icon tone is changed; otherwise a dark color gets
            // setDarkStatusBarIcons and a light one setLightStatusBarIcons.
            if (!ApiLevel.isAtLeast(Build.VERSION_CODES.M)) return
            if (color.isDarkColor()) {
                style.setDarkStatusBarIcons(window)
            } else {
                style.setLightStatusBarIcons(window)
            }
        }
    }
}
