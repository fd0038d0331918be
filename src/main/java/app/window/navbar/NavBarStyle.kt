package app.window.navbar

import android.view.Window
import androidx.annotation.ColorInt

/**
 * Colours the navigation bar and picks its icons to be read on that colour.
 */
interface NavBarStyle {
    fun setAdaptiveStatusBarIcons(window: Window, @ColorInt color: Int)
}
