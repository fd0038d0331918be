package com.talronex.binding

import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.ui.widget.bottomtab.TabItemConfig

/**
 * The main screen's bindings of its bottom bar.
 */
object BottomTabBindings {

    /**
     * The tabs of the bar and the selected one; no index selects the first.
     */
    @JvmStatic
    fun setTabs(layout: BottomTabLayout, tabs: List<TabItemConfig>?, index: Int?) {
        layout.setTabs(tabs, index ?: 0)
    }

    @JvmStatic
    fun setOnTabSelectListener(layout: BottomTabLayout, listener: BottomTabLayout.OnTabSelectListener?) {
        layout.setOnTabSelectListener(listener)
    }
}
