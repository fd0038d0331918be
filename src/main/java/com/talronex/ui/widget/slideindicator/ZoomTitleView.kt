package com.talronex.ui.widget.slideindicator

import android.content.Context
import android.util.TypedValue
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView

/**
 * A text title whose size follows the pager: it grows from normalTextSize toward selectTextSize
 * as its page comes in, and shrinks back as the page leaves.
 */
class ZoomTitleView(context: Context) : SimplePagerTitleView(context) {

    private fun zoomTo(fraction: Float) {
        if (normalTextSize <= 0f || selectTextSize <= 0f) return
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectTextSize - normalTextSize) * fraction)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        zoomTo(enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        zoomTo(1f - leavePercent)
    }
}
