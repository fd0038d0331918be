package app.window

import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * Android 11及以上版本的状态栏样式: the same two modes as LegacyStatusBarIconStyle, through the
 * window's insets controller.
 */
@RequiresApi(Build.VERSION_CODES.R)
class StatusBarIconStyleApi30 : StatusBarIconStyle {

    /**
     * Content is laid out behind the bars, which stay shown and come back by swipe.
     */
    override fun setDarkStatusIcons(window: android.view.Window) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.systemBarsBehavior =
            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Status and navigation bars are hidden; a swipe shows them for a while.
     */
    override fun setLightStatusIcons(window: android.view.Window) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.apply {
            hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
