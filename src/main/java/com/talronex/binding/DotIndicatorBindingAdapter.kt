/*
 * Binds a DotIndicatorView: bind copies each given look and behaviour setting onto the view, sets
 * the tab listener, and then attaches the ViewPager found by id, while setTitles sets the titles.
 * Only the listener is written when null; every other null keeps the view's value.
 */
package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.DotIndicatorView
import com.vector.databinding.onBind.BindingCommand
import com.vector.view.pager.ViewPager

/** Binding adapters of the home page's tabs. */
object DotIndicatorBindingAdapter {

    /**
     * Applies the look (a null keeps the tabs' own value; sizes dp and sp, colours values), then
     * ties the tabs to the pager with the id pagerId, found from the tabs' root.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["dot_pager", "dot_lineWidth", "dot_lineHeight", "dot_textSize", "dot_selectTextSize", "dot_badge",
            "dot_lineColor", "dot_roundRadius", "dot_slideZoom", "dot_normalTextColor", "dot_selectTextColor",
            "dot_yOffset", "dot_xOffset", "dot_isAdjustMode", "dot_isUnselectedBold", "dot_badgeRes", "dot_badgeIsSelect",
            "dot_repeatClick", "dot_listener", "dot_reselectWhenLayout", "dot_leftPadding"],
        requireAll = false
    )
    /**
     * pagerId is a primitive Int, so when dot_pager is not set the binding passes 0.
     */
    fun bind(
        view: DotIndicatorView,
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
        listener: ((Int) -> Unit)?,
        reselectWhenLayout: Boolean?,
        leftPadding: Int?
    ) {
        // Each size is passed on as a Float of the same number; xOffset and leftPadding stay Int.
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
        xOffset?.let { view.xOffset = it }
        isAdjustMode?.let { view.isAdjustMode = it }
        isUnselectedBold?.let { view.isUnSelectedBold = it }
        badgeRes?.let { view.badgeImgRes = it }
        badgeIsSelect?.let { view.badgeIsSelect = it }
        // execute() runs here, during binding, and its return value is stored; the command itself
        // is not kept.
        repeatClick?.let { view.clickOnRepeat = it.execute() }
        // Assigned even when null, so an absent listener clears the earlier one.
        view.listener = listener
        reselectWhenLayout?.let { view.reselectWhenLayout = it }
        leftPadding?.let { view.leftPadding = it }
        // The search starts from the root, so the pager may sit anywhere in the same view tree
        // rather than only beside the tabs.
        val pager = view.rootView.findViewById<View>(pagerId)
        // A missing view or one that is not a ViewPager changes nothing, and the identity check
        // keeps a rebind from attaching the same pager again.
        if (pager is ViewPager && pager !== view.viewPager) view.viewPager = pager
    }

    /** The tab titles (texts, or string or drawable resources); null keeps them. */
    @JvmStatic
    @BindingAdapter("dot_titles")
    fun setTitles(view: DotIndicatorView, titles: List<Any>?) {
        // A null list keeps the current titles.
        titles?.let { view.data = it }
    }
}
