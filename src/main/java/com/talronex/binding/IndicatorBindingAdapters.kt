package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView
import com.vector.databinding.onBind.BindingCommand
import com.vector.view.pager.ViewPager

/** Binding adapters of the counted tabs over a pager. */
object IndicatorBindingAdapters {

    /**
     * Shows the tabs (texts or IndicatorItems) over the pager with the id pagerId, found from the
     * tabs' root, and tells listener the tapped position. Colours are values, text sizes sp and
     * offsets dp; a null keeps the tabs' own value.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["lnpi_pager", "lnpi_data", "lnpi_listener", "lnpi_lineColor", "lnpi_normalTextColor",
            "lnpi_selectTextColor", "lnpi_textSize", "lnpi_selectTextSize", "lnpi_xOffset", "lnpi_yOffset",
            "lnpi_isAdjustMode", "lnpi_slideZoom", "lnpi_repeatClick"],
        requireAll = false
    )
    fun bindIndicator(
        view: LineNumPagerIndicatorView,
        pagerId: Int,
        data: List<Any>?,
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
        lineColor?.let { view.lineColor = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        isAdjustMode?.let { view.isAdjustMode = it }
        slideZoom?.let { view.isSlideZoom = it }
        repeatClick?.let { view.clickOnRepeat = it.execute() }
        view.listener = listener
        data?.let { view.data = it }
        val pager = view.rootView.findViewById<View>(pagerId)
        if (pager is ViewPager && pager !== view.viewPager) view.viewPager = pager
    }
}
