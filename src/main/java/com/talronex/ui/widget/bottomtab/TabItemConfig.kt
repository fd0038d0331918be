package com.talronex.ui.widget.bottomtab

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.vector.App

class TabItemConfig(
    var name: String,
    var iconRes: Int,
    var selectedIconRes: Int = 0,
    var tintColor: Int = 0,
    var text: String = "",
    @ColorRes var textColor: Int = android.R.color.darker_gray,
    @ColorRes var selectedTextColor: Int = android.R.color.black,
    var large: Boolean = false,
    dotVisible: Boolean = false,
    badgeCount: Int = 0
) {

    /**
     * The form the tab list uses: the icon tint of the light and the dark theme, which also colors
     * the selected label; type TYPE_LARGE makes the large tab without a label, animate plays its
     * animation when it is tapped.
     */
    constructor(
        name: String,
        iconRes: Int,
        selectedIconRes: Int = 0,
        title: String = "",
        @ColorRes iconTintLight: Int = 0,
        @ColorRes iconTintDark: Int = 0,
        type: Int = 0,
        animate: Boolean = false
    ) : this(name, iconRes, selectedIconRes, text = title, large = type == TYPE_LARGE) {
        this.type = type
        this.animate = animate
        val tint = if (App.instance().isDarkMode() && iconTintDark != 0) iconTintDark else iconTintLight
        if (tint != 0) {
            tintColor = ContextCompat.getColor(App.context(), tint)
            selectedTextColor = tint
        }
    }

    var type: Int = 0

    var animate: Boolean = false

    /**
     * Views refresh from the plain properties. Setting the observables directly would notify them
     * while the plain fields still hold the old values.
     */
    val dotVisibleObservable = ObservableBoolean(dotVisible)
    val badgeCountObservable = ObservableInt(badgeCount)

    var dotVisible: Boolean = dotVisible
        set(value) {
            field = value
            dotVisibleObservable.set(value)
        }

    var badgeCount = badgeCount
        set(value) {
            field = value
            badgeCountObservable.set(value)
        }

    companion object {
        const val TYPE_LARGE = -1
    }
}
