/*
 * Single entry point that picks the API 30 or older implementation for status bar icons,
 * navigation bar and decor styling, and forwards icon calls to the chosen status bar style. The
 * version checks run once, when the object is first initialized, and the chosen instances are
 * reused for every call.
 */
package app.window

import com.vector.util.VersionUtil
import app.window.navbar.NavBarStyle
import app.window.navbar.NavBarStyleApi30
import app.window.navbar.NavBarStyleLegacy
import statusbar.StatusBarApi23
import statusbar.StatusBarApi30
import statusbar.StatusBarStyle

// 统一管理状态栏和导航栏的样式
object WindowStyleManager : StatusBarIconStyle {

    /**
     * Private, so callers change icons only through this object's overrides. API 30 and up use
     * StatusBarIconStyleApi30, and older versions use LegacyStatusBarIconStyle.
     */
    private val statusBarStyle: StatusBarIconStyle = when {
        VersionUtil.isAtLeast(30) -> StatusBarIconStyleApi30()
        else -> LegacyStatusBarIconStyle()
    }

    val navBarStyle: NavBarStyle = when {
        VersionUtil.isAtLeast(30) -> NavBarStyleApi30()
        else -> NavBarStyleLegacy()
    }

    val decorStyle: StatusBarStyle = when {
        VersionUtil.isAtLeast(30) -> StatusBarApi30()
        else -> StatusBarApi23()
    }

    /**
     * Passes the window straight to the selected style without any checks.
     */
    override fun setDarkStatusIcons(window: android.view.Window) {
        statusBarStyle.setDarkStatusIcons(window)
    }

    override fun setLightStatusIcons(window: android.view.Window) {
        statusBarStyle.setLightStatusIcons(window)
    }

}
