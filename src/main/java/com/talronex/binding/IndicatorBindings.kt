/*
 * Feeds a counted tab strip its look, tabs, selection and tap listener from data binding.
 * bindIndicator does the work; setTabs forwards to it unchanged, and setupIndicator sends the
 * pager-backed strip to IndicatorBindingAdapters.bindIndicator, with a pager id in place of a
 * selected position.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView
import com.vector.databinding.onBind.BindingCommand

/** Binding adapters of the counted tab strips (titles with a count after them). */
object IndicatorBindings {

    /**
     * Shows the tabs (texts or IndicatorItems) and tells listener the tapped position. Colours are
     * values, text sizes sp and offsets dp; a null keeps the strip's own value.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["lniv_data", "lniv_selected", "lniv_listener", "lniv_lineColor", "lniv_normalTextColor",
            "lniv_selectTextColor", "lniv_textSize", "lniv_selectTextSize", "lniv_xOffset", "lniv_yOffset",
            "lniv_isAdjustMode", "lniv_slideZoom", "lniv_repeatClick"],
        requireAll = false
    )
    /**
     * Styling goes first, then the listener and tabs, and the selection last, so setCurrentItem
     * runs against the tabs just bound.
     */
    fun bindIndicator(
        view: LineNumIndicatorView,
        data: List<Any>?,
        selected: Int?,
        listener: ((Int) -> Unit)?,
        lineColor: Int?,
        normalTextColor: Int?,
        selectTextColor: Int?,
        textSize: Int?,
        selectTextSize: Int?,
        xOffset: Int?,
        yOffset: Int?,
        isAdjustMode: Boolean?,
        slideZoom: Boolean?,
        repeatClick: BindingCommand?
    ) {
        // Each look value is applied only when bound; a null keeps the strip's current value.
        lineColor?.let { view.lineColor = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        // Sizes arrive as whole sp numbers and are stored as floats, so 14 becomes 14.0f.
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        isAdjustMode?.let { view.isAdjustMode = it }
        slideZoom?.let { view.isSlideZoom = it }
        // The command runs once here, at bind time, and only its result is stored.
        repeatClick?.let { view.clickOnRepeat = it.execute() }
        // Assigned even when null, so binding no listener clears an earlier one.
        view.listener = listener
        // A null list keeps the tabs already shown.
        data?.let { view.data = it }
        // A null keeps the current selection.
        selected?.let(view::setCurrentItem)
    }

    /**
     * Same parameters in the same order as bindIndicator, forwarded unchanged.
     */
    @JvmStatic
    fun setTabs(
        view: LineNumIndicatorView, data: List<Any>?, selected: Int?, listener: ((Int) -> Unit)?,
        lineColor: Int?, normalTextColor: Int?, selectTextColor: Int?, textSize: Int?, selectTextSize: Int?,
        xOffset: Int?, yOffset: Int?, isAdjustMode: Boolean?, slideZoom: Boolean?, repeatClick: BindingCommand?
    ) = bindIndicator(view, data, selected, listener, lineColor, normalTextColor, selectTextColor, textSize,
        selectTextSize, xOffset, yOffset, isAdjustMode, slideZoom, repeatClick)

    /**
     * Takes a pager id instead of a selected position.
     */
    @JvmStatic
    fun setupIndicator(
        view: com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView, pagerId: Int, data: List<Any>?,
        listener: ((Int) -> Unit)?, lineColor: Int?, normalTextColor: Int?, selectTextColor: Int?, textSize: Int?,
        selectTextSize: Int?, xOffset: Int?, yOffset: Int?, isAdjustMode: Boolean?, slideZoom: Boolean?,
        repeatClick: BindingCommand?
    ) = IndicatorBindingAdapters.bindIndicator(view, pagerId, data, listener, lineColor, normalTextColor,
        selectTextColor, textSize, selectTextSize, xOffset, yOffset, isAdjustMode, slideZoom, repeatClick)
}
