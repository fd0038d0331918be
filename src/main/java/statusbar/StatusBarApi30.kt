/*
 * Implements the same status bar operations for API 30 and up, where icon tone goes through the
 * window's WindowInsetsController appearance bits; color work still goes to
 * StatusBarStyleDefaults.
 */
package statusbar

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
class StatusBarApi30 : StatusBarStyle {
    override fun setAdaptiveStatusBarIcons(window: Window, @ColorInt color: Int) {
        StatusBarStyle.StatusBarStyleDefaults.setStatusBarColorDefault(this, window, color)
    }

    override fun setTransparentStatusBar(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setLightStatusBarIcons(window: Window) {
        // Without an insets controller the call does nothing.
        val controller = window.insetsController ?: return
        // Clears the deprecated light-status-bar flag before the controller takes over the icon
        // tone.
        window.clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // The mask limits the change to the light-status-bar bit, leaving other appearance bits
        // untouched.
        controller.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }

    override fun setStatusBarColorAdaptive(window: Window, @ColorInt color: Int) {
        StatusBarStyle.StatusBarStyleDefaults.adaptIconsToColor(this, window, color)
    }

    override fun setDarkStatusBarIcons(window: Window) {
        val controller = window.insetsController ?: return
        // Value 0 under the same mask clears only that bit, giving light icons.
        controller.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }

    fun Window.clearSystemUiFlag(flag: Int) {
        val decorView: View = decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and flag.inv()
    }
}
