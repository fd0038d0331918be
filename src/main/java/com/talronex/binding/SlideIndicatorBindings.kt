/*
 * Data-binding adapters for SlideIndicatorFreeView. setTabs only assigns the tab titles; setup
 * copies each given look attribute onto the view, turns the repeat and selection commands into the
 * view's own fields, and calls initNavigator last so the titles are built from those values.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.base.ui.widget.SlideIndicatorFreeView
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.PageChangeCommand

/** Binding adapters of the free tab strip (tabs that are not tied to a pager). */
object SlideIndicatorBindings {

    @JvmStatic
    @BindingAdapter("sifv_tabs")
    fun setTabs(view: SlideIndicatorFreeView, tabs: List<String>?) {
        // A null list is assigned as null, not replaced by an empty one.
        view.data = tabs
    }

    /**
     * Sets the strip's look and its tab listener, then builds its titles. Sizes are in dp, text
     * sizes in sp; a null keeps the strip's own value.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["sifv_lineWidth", "sifv_lineHeight", "sifv_textSize", "sifv_selectTextSize", "sifv_badge",
            "sifv_lineColor", "sifv_roundRadius", "sifv_slideZoom", "sifv_normalTextColor", "sifv_selectTextColor",
            "sifv_yOffset", "sifv_xOffset", "sifv_isAdjustMode", "sifv_isUnselectedBold", "sifv_badgeRes",
            "sifv_badgeIsSelect", "sifv_repeatClick", "sifv_listener"],
        requireAll = false
    )
    /**
     * Any attribute left out arrives as null; for the look values that keeps the view's current
     * value.
     */
    fun setup(
        view: SlideIndicatorFreeView,
        lineWidth: Int?,
        lineHeight: Int?,
        textSize: Int?,
        selectTextSize: Int?,
        badge: List<String>?,
        lineColor: Int?,
        roundRadius: Int?,
        slideZoom: Boolean?,
        normalTextColor: Int?,
        selectTextColor: Int?,
        yOffset: Int?,
        xOffset: Int?,
        isAdjustMode: Boolean?,
        isUnselectedBold: Boolean?,
        badgeRes: List<Int>?,
        badgeIsSelect: List<Boolean>?,
        repeatClick: BindingCommand?,
        listener: PageChangeCommand?
    ) {
        // Sizes are widened from Int to Float, so 12 becomes 12.0f.
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        badge?.let { view.badge = it }
        lineColor?.let { view.lineColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        slideZoom?.let { view.isSlideZoom = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        // Unlike yOffset, xOffset is passed on as an Int.
        xOffset?.let { view.xOffset = it }
        isAdjustMode?.let { view.isAdjustMode = it }
        isUnselectedBold?.let { view.isUnSelectedBold = it }
        badgeRes?.let { view.badgeImgRes = it }
        badgeIsSelect?.let { view.badgeIsSelect = it }
        // Stores what execute() returns at this bind, not the command itself.
        repeatClick?.let { view.clickOnRepeat = it.execute() }
        // Not guarded like the lines above: leaving sifv_listener out sets mSelectedListener to
        // null, removing a listener set before.
        view.mSelectedListener = listener?.let { command ->
            object : SlideIndicatorFreeView.OnItemSelectedListener {
                // The tapped position goes straight to command.block.
                override fun onItemSelected(position: Int) = command.block(position)
            }
        }
        // Must stay after the setters; it builds the titles from the values assigned above.
        view.initNavigator()
    }
}
