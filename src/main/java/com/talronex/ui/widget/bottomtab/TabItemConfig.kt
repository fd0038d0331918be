package com.talronex.ui.widget.bottomtab

import androidx.annotation.ColorRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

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
}
