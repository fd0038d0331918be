package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.TextImageIndicator
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView
import com.vector.databinding.onBind.BindingCommand
import com.vector.view.pager.ViewPager

/** Binding adapters of the card detail and user detail tabs. */
object IndicatorBindingAdapter {

    /** Counted tabs from titles, or from items (texts or IndicatorItems) when there are no titles; see IndicatorBindings. */
    @JvmStatic
    fun setTabs(
        view: LineNumIndicatorView, titles: List<String>?, items: List<Any>?, listener: ((Int) -> Unit)?,
        lineColor: Int?, normalTextColor: Int?, selectTextColor: Int?, textSize: Int?, selectTextSize: Int?,
        xOffset: Int?, yOffset: Int?, isAdjustMode: Boolean?, slideZoom: Boolean?, repeatClick: BindingCommand?
    ) = IndicatorBindings.bindIndicator(view, titles ?: items, null, listener, lineColor, normalTextColor,
        selectTextColor, textSize, selectTextSize, xOffset, yOffset, isAdjustMode, slideZoom, repeatClick)

    /** The tabs as (title, drawable resource after it, 0 for none); null keeps them. */
    @JvmStatic
    @BindingAdapter("tii_tabs")
    fun setTabs(view: TextImageIndicator, tabs: List<Pair<String, Int>>?) {
        tabs?.let { view.data = it.toMutableList() }
    }

    /**
     * Applies the look (a null keeps the tabs' own value; sizes dp and sp, colours values), then
     * ties the tabs to the pager with the id pagerId, found from the tabs' root.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["tii_pager", "tii_lineWidth", "tii_lineHeight", "tii_textSize", "tii_selectTextSize", "tii_badge",
            "tii_lineColor", "tii_roundRadius", "tii_slideZoom", "tii_normalTextColor", "tii_selectTextColor",
            "tii_yOffset", "tii_xOffset", "tii_isAdjustMode", "tii_isUnselectedBold", "tii_badgeRes", "tii_badgeIsSelect",
            "tii_repeatClick", "tii_listener"],
        requireAll = false
    )
    fun setupIndicator(
        view: TextImageIndicator,
        pagerId: Int,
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
        listener: ((Int) -> Unit)?
    ) {
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        badge?.let { view.badge = it.toMutableList() }
        lineColor?.let { view.lineColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        slideZoom?.let { view.slideZoom = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        isAdjustMode?.let { view.adjustMode = it }
        isUnselectedBold?.let { view.unSelectedBold = it }
        badgeRes?.let { view.badgeImgRes = it.toMutableList() }
        badgeIsSelect?.let { view.badgeIsSelect = it.toMutableList() }
        repeatClick?.let { view.clickOnRepeat = it.execute() }
        view.listener = listener
        val pager = view.rootView.findViewById<View>(pagerId)
        if (pager is ViewPager && pager !== view.viewPager) view.viewPager = pager
    }
}
