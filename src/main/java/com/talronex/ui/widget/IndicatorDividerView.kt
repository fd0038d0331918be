/*
 * Draws a thin black vertical bar centred in its frame and can be placed in the navigator's title
 * row as a divider between titles. All its selection and scroll callbacks are empty, so it looks
 * the same whatever page is selected.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.vector.fitter.FitterFactory
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView

class IndicatorDividerView : FrameLayout, IPagerTitleView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View(context).apply {
            setBackgroundColor(Color.BLACK)
        }.also { v ->
            val param = LayoutParams(FitterFactory.getOrCreate().intDpToPx(1), FitterFactory.getOrCreate().intDpToPx(12), Gravity.CENTER)
            addView(v, param)
        }
    }

    /**
     * Left empty so the divider never changes when pages are selected or scrolled.
     */
    override fun onSelected(index: Int, totalCount: Int) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
