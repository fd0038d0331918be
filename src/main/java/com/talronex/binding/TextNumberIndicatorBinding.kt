/*
 * Copies optional styling, badge and callback attributes onto a TextNumberIndicator and attaches a
 * ViewPager found by id, with a separate adapter for the tab data. Because requireAll is false,
 * most values are applied only when bound, so unbound ones keep the indicator's current setting.
 * The badge list and the listener are exceptions: they are assigned every time. Lists are copied
 * with toMutableList before being handed over, so the indicator gets its own list instead of the
 * bound one.
 */
package com.talronex.binding

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.TextNumberIndicator
import com.vector.databinding.onBind.BindingCommand
import com.vector.view.pager.ViewPager
import kotlin.jvm.JvmStatic
import kotlin.Pair

object TextNumberIndicatorBinding {
    private const val ATTR_DATA = "android:tni_data"
    private const val ATTR_BADGE = "android:tni_badge"
    private const val ATTR_VIEW_PAGER = "android:tni_viewPager"
    private const val ATTR_NUMBER_TEXT_SIZE = "android:tni_numberTextSize"
    private const val ATTR_TEXT_SIZE = "android:tni_textSize"
    private const val ATTR_SELECT_TEXT_SIZE = "android:tni_selectTextSize"
    private const val ATTR_LINE_WIDTH = "android:tni_lineWidth"
    private const val ATTR_LINE_HEIGHT = "android:tni_lineHeight"
    private const val ATTR_LINE_COLOR = "android:tni_lineColor"
    private const val ATTR_ROUND_RADIUS = "android:tni_roundRadius"
    private const val ATTR_SLIDE_ZOOM = "android:tni_slideZoom"
    private const val ATTR_NORMAL_TEXT_COLOR = "android:tni_normalTextColor"
    private const val ATTR_SELECT_TEXT_COLOR = "android:tni_selectTextColor"
    private const val ATTR_Y_OFFSET = "android:tni_yOffset"
    private const val ATTR_X_OFFSET = "android:tni_xOffset"
    private const val ATTR_IS_ADJUST_MODE = "android:tni_isAdjustMode"
    private const val ATTR_IS_UNSELECTED_BOLD = "android:tni_isUnselectedBold"
    private const val ATTR_BADGE_RES = "android:tni_badgeRes"
    private const val ATTR_BADGE_IS_SELECT = "android:tni_badgeIsSelect"
    private const val ATTR_REPEAT_CLICK = "android:tni_repeatClick"
    private const val ATTR_LISTENER = "android:tni_listener"
    private const val ATTR_PADDING_HORIZONTAL = "android:tni_padding_horizontal"
    private const val ATTR_RESELECT_WHEN_LAYOUT = "android:tni_reselectWhenLayout"


    /**
     * The attribute order matches the parameter order after the indicator, from the pager id
     * through to the listener.
     */
    @BindingAdapter(
        value = [
            ATTR_VIEW_PAGER,
            ATTR_LINE_WIDTH,
            ATTR_LINE_HEIGHT,
            ATTR_TEXT_SIZE,
            ATTR_SELECT_TEXT_SIZE,
            ATTR_NUMBER_TEXT_SIZE,
            ATTR_BADGE,
            ATTR_LINE_COLOR,
            ATTR_ROUND_RADIUS,
            ATTR_SLIDE_ZOOM,
            ATTR_NORMAL_TEXT_COLOR,
            ATTR_SELECT_TEXT_COLOR,
            ATTR_Y_OFFSET,
            ATTR_X_OFFSET,
            ATTR_IS_ADJUST_MODE,
            ATTR_IS_UNSELECTED_BOLD,
            ATTR_BADGE_RES,
            ATTR_BADGE_IS_SELECT,
            ATTR_REPEAT_CLICK,
            ATTR_LISTENER
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindIndicator(
        indicator: TextNumberIndicator,
        @IdRes viewId: Int,
        lineWidth: Int? = null,
        lineHeight: Int? = null,
        textSize: Int? = null,
        selectTextSize: Int? = null,
        numberTextSize: Int? = null,
        badge: List<String>? = null,
        lineColor: Int? = null,
        roundRadius: Int? = null,
        slideZoom: Boolean? = null,
        normalTextColor: Int? = null,
        selectTextColor: Int? = null,
        yOffset: Int? = null,
        xOffset: Int? = null,
        isAdjustMode: Boolean? = null,
        isUnselectedBold: Boolean? = null,
        badgeRes: List<Int>? = null,
        badgeIsSelect: List<Boolean>? = null,
        repeatClick: BindingCommand? = null,
        listener: ((Int) -> Unit)? = null
    ) {
        // Assigned even when null, so a binding without a badge list clears badges set earlier.
        // The optional values below are applied only when present.
        indicator.badge = badge?.toMutableList()
        // Text sizes, line sizes, radius and yOffset arrive as Int and are stored as Float.
        // xOffset stays an Int.
        numberTextSize?.also { indicator.numberTextSize = it.toFloat() }
        lineWidth?.also { indicator.lineWidth = it.toFloat() }
        lineHeight?.also { indicator.lineHeight = it.toFloat() }
        textSize?.also { indicator.normalTextSize = it.toFloat() }
        selectTextSize?.also { indicator.selectTextSize = it.toFloat() }
        lineColor?.also { indicator.lineColor = it }
        normalTextColor?.also { indicator.normalTextColor = it }
        selectTextColor?.also { indicator.selectTextColor = it }
        roundRadius?.also { indicator.roundRadius = it.toFloat() }
        slideZoom?.also { indicator.slideZoom = it }
        yOffset?.also { indicator.yOffset = it.toFloat() }
        xOffset?.also { indicator.xOffset = it }
        isAdjustMode?.also { indicator.adjustMode = it }
        isUnselectedBold?.also { indicator.unSelectedBold = it }
        badgeRes?.also { indicator.badgeImgRes = it.toMutableList() }
        badgeIsSelect?.also { indicator.badgeIsSelect = it.toMutableList() }
        // The result of execute() is stored, not the command itself, so the repeat-click handler
        // is fixed when the binding runs.
        repeatClick?.also { indicator.clickOnRepeat = it.execute() }
        // Like badge, a missing listener resets the callback to null.
        indicator.listener = listener

        // Attach the pager with the given id only if it is not already attached
        val view = indicator.rootView.findViewById<View>(viewId)
        // The lookup starts from rootView, so the pager can sit anywhere in the indicator's view
        // tree. A missing id or a view that is not a ViewPager leaves the current pager in place.
        if (view is ViewPager && view != indicator.viewPager) {
            indicator.viewPager = view
        }
    }

    /**
     * Separate from bindIndicator, so updating the tab data does not reapply the styling. A null
     * list keeps the current data rather than clearing it, unlike badge in bindIndicator.
     */
    @JvmStatic
    @BindingAdapter(ATTR_DATA)
    fun bindData(indicator: TextNumberIndicator, data: List<Pair<String, Int>>?) {
        data?.also { indicator.data = it.toMutableList() }
    }
}
