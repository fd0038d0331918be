/*
 * Extensions for an Android Window. The color and icon calls delegate to styles held by
 * WindowStyleManager, while the size members edit the window's layout attributes. The
 * nullable-receiver variants do nothing on a null window.
 */
package com.vector.ext

import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import app.window.WindowStyleManager
import com.vector.util.ResourceValue

fun Window?.setStatusBarColor(@ColorInt color: Int) {
    WindowStyleManager.decorStyle.setAdaptiveStatusBarIcons(this ?: return, color)
}

fun Window?.applyColorFromProvider(provider: ResourceValue) {
    this ?: return
    // If the provider resolves no color for this window's context, the window is left unchanged.
    val color = provider.resolveColor(context) ?: return
    WindowStyleManager.navBarStyle.setAdaptiveStatusBarIcons(this, color)
}

fun Window.makeStatusBarTransparent() = WindowStyleManager.decorStyle.setTransparentStatusBar(this)

fun Window.clearLightStatusBar() = WindowStyleManager.setLightStatusIcons(this)

var Window.height: Int
    get() = attributes.height
    set(value) {
        // The params are assigned back because setting attributes is what applies the change;
        // editing the returned object alone does not.
        val params = attributes
        params.height = value
        attributes = params
    }

var Window.width: Int
    get() = attributes.width
    set(value) {
        val params = attributes
        params.width = value
        attributes = params
    }

fun Window.setNavBarTransparent() = WindowStyleManager.setDarkStatusIcons(this)

/**
 * Setting both dimensions before one assignment updates the window once, while using the width and
 * height setters would update it twice.
 */
fun Window.setWindowSize(width: Int, height: Int) {
    val params = attributes
    params.width = width
    params.height = height
    attributes = params
}

fun Window?.setNavBarColor(@ColorInt color: Int) {
    WindowStyleManager.decorStyle.setNavigationBarColor(this ?: return, color)
}

/**
 * Null window is ignored; the navigation bar's icon style is chosen from the color's lightness.
 */
fun Window?.setNavBarStyleByColor(@ColorInt color: Int) { this ?: return
    // True selects the light-appearance style, which draws dark navigation bar icons.
    WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightNavigationBars = color.isLightColor()
}
