/*
 * Contract for switching a window's status bar icons between dark and light.
 */
package app.window

interface StatusBarIconStyle {
    fun setDarkStatusIcons(window: android.view.Window)
    fun setLightStatusIcons(window: android.view.Window)
}
