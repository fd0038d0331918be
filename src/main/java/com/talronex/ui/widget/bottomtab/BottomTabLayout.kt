package com.talronex.ui.widget.bottomtab

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

/**
 * The main screen's bottom bar: one BottomTabItemView per TabItemConfig, side by side, with one
 * of them selected.
 */
class BottomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BottomTabItemView.OnSelectListener {

    interface OnTabSelectListener {
        /**
         * A tap on the tab at position, the selected one too (picked again). Returning false keeps
         * the current tab selected, for a tab that acts instead of showing a page.
         */
        fun onTabSelect(position: Int, config: TabItemConfig): Boolean
    }

    private var tabs: List<TabItemConfig> = emptyList()
    private val itemViews = mutableListOf<BottomTabItemView>()
    private var listener: OnTabSelectListener? = null

    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // The large tab reaches above the bar.
        clipChildren = false
        clipToPadding = false
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /**
     * Builds the items again when the list changes and selects index.
     */
    fun setTabs(tabs: List<TabItemConfig>?, index: Int) {
        val list = tabs ?: emptyList()
        if (list != this.tabs) {
            this.tabs = list
            removeAllViews()
            itemViews.clear()
            selectedIndex = -1
            list.forEach { config ->
                val item = BottomTabItemView(context, config)
                item.setOnSelectListener(this)
                item.updateSelectedState(BottomTabItemView.STATE_NORMAL)
                itemViews.add(item)
                addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
        select(index)
    }

    /**
     * Marks the tab at index selected without telling the listener. An index outside the tabs
     * clears the selection.
     */
    fun select(index: Int) {
        if (index == selectedIndex) return
        itemViews.getOrNull(selectedIndex)?.updateSelectedState(BottomTabItemView.STATE_NORMAL)
        selectedIndex = if (index in itemViews.indices) index else -1
        itemViews.getOrNull(selectedIndex)?.updateSelectedState(BottomTabItemView.STATE_SELECTED)
    }

    override fun onSelect(config: TabItemConfig) {
        val position = tabs.indexOf(config)
        if (position < 0) return
        if (config.animate) {
            playAnimation(itemViews[position].bigView ?: itemViews[position].iconView)
        }
        if (listener?.onTabSelect(position, config) != false) {
            select(position)
        }
    }

    private fun playAnimation(view: View?) {
        view ?: return
        view.animate().cancel()
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(300)
            .start()
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { it.state = selectedIndex }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        select(state.state)
    }
}
