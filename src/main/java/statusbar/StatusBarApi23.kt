/*
 * Applies status bar color, transparency and icon tone by toggling decor-view system UI visibility
 * flags, and hands color setting and color-driven icon choice to StatusBarStyleDefaults.
 */
package statusbar

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

class StatusBarApi23 : StatusBarStyle {
    override fun setAdaptiveStatusBarIcons(window: Window, @ColorInt color: Int) {
        StatusBarStyle.StatusBarStyleDefaults.setStatusBarColorDefault(this, window, color)
    }

    override fun setTransparentStatusBar(window: Window) {
        // Lets content lay out beneath the status bar; the window must draw system bar backgrounds
        // for the transparent color to apply.
        addSystemUiFlag(window.decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setLightStatusBarIcons(window: Window) {
        val decorView = window.decorView
        // Setting this flag asks the system for dark icons suited to a light bar.
        addSystemUiFlag(decorView, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    override fun setStatusBarColorAdaptive(window: Window, @ColorInt color: Int) {
        StatusBarStyle.StatusBarStyleDefaults.adaptIconsToColor(this, window, color)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setDarkStatusBarIcons(window: Window) {
        val decorView = window.decorView
        clearSystemUiFlag(decorView, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    private fun addSystemUiFlag(view: View, flag: Int) {
        @Suppress("DEPRECATION")
        view.systemUiVisibility = view.systemUiVisibility or flag
    }

    private fun clearSystemUiFlag(view: View, flag: Int) {
        // Masks out only the given bit, keeping every other visibility flag as it was.
        @Suppress("DEPRECATION")
        view.systemUiVisibility = view.systemUiVisibility and flag.inv() or 0
    }
}
