package app.window.navbar

import android.os.Build
import android.view.View
import android.view.Window
import com.vector.ext.isDarkColor

/**
 * Android 11以下版本的导航栏样式: dark icons need API 26.
 */
class NavBarStyleLegacy : NavBarStyle {
    override fun setAdaptiveStatusBarIcons(window: Window, color: Int) {
        window.navigationBarColor = color
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        @Suppress("DEPRECATION")
        window.decorView.apply {
            systemUiVisibility = if (color.isDarkColor()) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }
}
