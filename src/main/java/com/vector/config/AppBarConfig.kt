package com.vector.config

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * App bar settings, made once by AppEx.configureAppBar(). Sizes are in dp, text sizes in sp.
 */
class AppBarConfig private constructor() {

    companion object Builder {
        @JvmStatic
        fun build(block: AppBarConfig.() -> Unit): AppBarConfig = AppBarConfig().apply(block)

        operator fun invoke(block: AppBarConfig.() -> Unit): AppBarConfig = build(block)
    }

    // Also seeds minHeight while it is still unset
    var height: Int = 0
        set(value) {
            field = value
            // Order matters: a minHeight set before height is kept, because only a zero minHeight
            // is overwritten here.
            if (minHeight == 0) {
                minHeight = value
            }
        }

    var minHeight: Int = 0

    /**
     * Status bar color of every screen; 0 keeps the window's own.
     */
    @ColorRes
    var statusBarColor: Int = 0

    /**
     * Size of the home (back) indicator.
     */
    var homeIndicator: Int = 0

    /**
     * Text size of the menu items.
     */
    var menu: Int = 0

    /**
     * Size of the menu item icons.
     */
    var menuIndicator: Int = 0

    /**
     * Text size of the title.
     */
    var title: Int = 0

    var paddingStart: Int = 0
    var paddingEnd: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
    var elevation: Int = 0
    var titleSize: Int = 0
    var titleMargin: Int = 0
    var actionPadding: Int = 0
    var contentInset: Int = 0
    var contentOffset: Int = 0
    var scrollOffset: Int = 0
    var cornerRadius: Int = 0

    var iconSize: Int = 0
    var iconPadding: Int = 0
    var insideBackgroundSize: Int = 0

    @ColorRes
    var textColorRes: Int = 0
    var textSize: Int = 0
    var textPadding: Int = 0
    @ColorInt
    var textPressedColor: Int = 0
    @DrawableRes
    var textBackgroundRes: Int = 0
    @ColorInt
    var customPressedColor: Int = 0
    @DrawableRes
    var customBackgroundRes: Int = 0

    var backgroundShape: Shape = Shape.WRAP
        set(value) {
            field = value
            // fixedSize starts true even though the shape defaults to WRAP. It follows the shape
            // only after the shape is assigned.
            fixedSize = when (value) {
                Shape.SQUARE, Shape.INSIDE -> true
                Shape.WRAP -> false
            }
        }

    var fixedSize: Boolean = true

    enum class Shape {
        SQUARE, INSIDE, WRAP
    }
}
