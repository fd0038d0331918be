/*
 * Sets status bar icon color on older Android through the deprecated systemUiVisibility flags of
 * the window's decor view. Each method builds a whole new flag set and writes it back, so every
 * flag it does not rebuild is dropped, except LAYOUT_STABLE, which is copied over when already
 * set. Dark icons leave the bars showing, while light icons also hide the status and navigation
 * bars.
 */
package app.window

import android.view.View
import com.vector.App
import com.vector.util.VersionUtil

/**
 * Android 11以下版本的状态栏样式
 */
class LegacyStatusBarIconStyle : StatusBarIconStyle {
    
    override fun setDarkStatusIcons(window: android.view.Window) {
        // The systemUiVisibility API is deprecated from API 30, and this class serves the versions
        // below it.
        @Suppress("DEPRECATION")
        window.decorView.apply {
            // In dark mode the content is also laid out behind the status bar; otherwise only
            // LAYOUT_HIDE_NAVIGATION is set, so the status bar keeps its own space.
            var flags = if (App.instance.isDarkMode()) {
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

            } else {
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
            
            // 保留 LAYOUT_STABLE 标志
            val currentVisibility = systemUiVisibility
            // The old value is read before the final assignment overwrites it. Example: if the
            // decor view already had LAYOUT_STABLE plus other bits, only LAYOUT_STABLE survives
            // into the new flags.
            if (currentVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE != 0) {
                flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            
            // Android 6.0支持Light Bar
            if (VersionUtil.isAtLeast(23)) {
                // Sets the light status bar bit so the icons are drawn dark.
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            
            // Writing the full set replaces the old value rather than merging with it, so bits set
            // elsewhere are cleared.
            systemUiVisibility = flags
        }
    }
    
    override fun setLightStatusIcons(window: android.view.Window) {
        @Suppress("DEPRECATION")
        window.decorView.apply {
            // 保留 LAYOUT_STABLE 标志
            val currentVisibility = systemUiVisibility
            // Both branches hide the status and navigation bars with FULLSCREEN and
            // HIDE_NAVIGATION, and they differ only in whether LAYOUT_STABLE is carried over.
            var flags = if (currentVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE != 0) {
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            
            // Android 6.0支持Light Bar
            if (VersionUtil.isAtLeast(23)) {
                // The light bar bit is cleared so the icons are drawn light.
                if (currentVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                    flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
            
            // Replaces every bit on the decor view, as setDarkStatusIcons does.
            systemUiVisibility = flags
        }
    }
}
