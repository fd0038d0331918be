package lib.vector.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Page settings of the app, made once by AppEx.configureApp() and read through App.getConfig().
 */
class AppConfig private constructor() {

    companion object Builder {
        @JvmStatic
        fun build(block: AppConfig.() -> Unit): AppConfig = AppConfig().apply(block)

        operator fun invoke(block: AppConfig.() -> Unit): AppConfig = build(block)
    }

    /**
     * False drops what activities save into their instance state bundle.
     */
    var saveInstanceState: Boolean = true

    /**
     * Color of every activity window and of the shared loading and error views; 0 keeps the theme's.
     */
    @ColorRes
    var windowBackground: Int = 0

    /**
     * Drawable behind the shared loading and error views; it wins over windowBackground. 0 is unset.
     */
    @DrawableRes
    var background: Int = 0

    @DrawableRes
    fun backgroundRes(): Int = background

    @ColorRes
    fun backgroundColorRes(): Int = windowBackground
}
