/*
 * A MagicIndicator tab strip tied to a ViewPager, where each title shows a label and an optional
 * count. Assigning viewPager drives everything. It detaches the listener from any previous pager
 * and builds a fresh CommonNavigator whose adapter reads data and the styling properties when it
 * creates the indicator and title views. It then installs that navigator and forwards the new
 * pager's scroll, state and selection callbacks into this indicator. So adjustMode must be set
 * before viewPager. The three colour setters refresh an existing navigator, and replacing data
 * asks its adapter to rebuild.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.talronex.base.magicindicator.commonnavigator.titles.PagerTitleNumberView
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class TextNumberIndicator @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : MagicIndicator(
    context,
    set
) {
    /**
     * Held in dp and converted to pixels each time the adapter builds the line indicator.
     */
    var yOffset: Float = 0f

    /**
     * Read only while the viewPager setter creates the navigator, so a later change has no effect
     * until a pager is assigned again.
     */
    var adjustMode: Boolean = false
    /**
     * When true, the line indicator gets an accelerating start and a decelerating end
     * interpolator, so its two edges move at different speeds during a swipe; read when the
     * indicator is built.
     */
    var slideZoom = false
    private var navigator: CommonNavigator? = null
    /**
     * Kept so the listener can be removed from the old pager before a new one is assigned;
     * otherwise the old pager would keep driving this indicator.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

    var viewPager: ViewPager? = null
        set(pager) {
            pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
            pageChangeListener = null
            field = pager
            // A new navigator is created on every assignment and replaces the previous one through
            // setNavigator below.
            navigator = CommonNavigator(context).apply {
                setAdjustMode(this@TextNumberIndicator.adjustMode)
            }.also {
                it.adapter = object : MagicIndicatorAdapter() {
                    // The count follows data, so with null data no titles are created.
                    override fun getCount(): Int = this@TextNumberIndicator.data?.size ?: 0

                    override fun getCurrentIndex() = this@TextNumberIndicator.viewPager?.currentItem ?: 0
                    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        // Sizes are stored in dp and converted through the fitter on every build,
                        // so the fitter must be usable by then.
                        lineHeight = FitterFactory.getOrCreate().dpToPx(this@TextNumberIndicator.lineHeight).toFloat()
                        lineWidth = FitterFactory.getOrCreate().dpToPx(this@TextNumberIndicator.lineWidth).toFloat()
                        roundRadius = FitterFactory.getOrCreate().dpToPx(this@TextNumberIndicator.roundRadius).toFloat()
                        setColors(this@TextNumberIndicator.lineColor)
                        this.yOffset = FitterFactory.getOrCreate().dpToPx(this@TextNumberIndicator.yOffset).toFloat()
                        // xOffset is an integer dp value used both as the line's horizontal offset
                        // and as each title's left and right padding.
                        xOffset = FitterFactory.getOrCreate().intDpToPx(this@TextNumberIndicator.xOffset)

                        if (this@TextNumberIndicator.slideZoom) {
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator()
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView = PagerTitleNumberView(context)
                        .apply {
                            val tv = this.tv
                            numberTv.setTextSize(this@TextNumberIndicator.numberTextSize)
                            numberTextColor = this@TextNumberIndicator.numberTextColor
                            // The pair's first value is the label and the second the count; a
                            // negative count hides the count view, so ("Replies", -1) shows only
                            // the label while ("Replies", 4) shows "4" beside it.
                            this@TextNumberIndicator.data?.get(index)?.let {
                                tv.text = it.first
                                if (it.second < 0) {
                                    numberTv.hide()
                                } else {
                                    numberTv.show()
                                    numberTv.text = it.second.toString()
                                }
                            }
                            // Normal and selected colours, sizes and bold flags are all handed to
                            // the title view for its selected and unselected states.
                            tv.normalColor = this@TextNumberIndicator.normalTextColor
                            setPadding(
                                FitterFactory.getOrCreate().intDpToPx(this@TextNumberIndicator.xOffset),
                                0,
                                FitterFactory.getOrCreate().intDpToPx(this@TextNumberIndicator.xOffset),
                                0
                            )
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this@TextNumberIndicator.normalTextSize)
                            tv.selectedColor = this@TextNumberIndicator.selectTextColor
                            tv.isSelectBold = this@TextNumberIndicator.selectBold
                            tv.isUnSelectedBold = this@TextNumberIndicator.unSelectedBold
                            tv.normalTextSize = this@TextNumberIndicator.normalTextSize
                            tv.selectTextSize = this@TextNumberIndicator.selectTextSize
                            // Clicks go through onTitleClick so a tap on the current tab can be
                            // told apart from a tap that changes page.
                            setOnClickListener {
                                onTitleClick(index)
                            }
                        }
                }
            }
            setNavigator(navigator)
            pager?.run {
                // The returned listener is stored so the next assignment can detach it; each
                // callback is passed to MagicIndicator's own page handlers.
                pageChangeListener = addOnPageChangeListener {
                    onPageScrollStateChanged { this@TextNumberIndicator.onPageScrollStateChanged(it) }
                    onPageScrolled { position, positionOffset, positionOffsetPixels ->
                        this@TextNumberIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                    onPageSelected { this@TextNumberIndicator.onPageSelected(it) }
                }
            }
        }

    var selectBold = true
    var unSelectedBold = false

    /**
     * The colour setters refresh the navigator so an already built strip picks up the new colour;
     * the size and offset fields have no such setter and apply only when views are next built.
     */
    var lineColor = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f

    var normalTextColor = Color.parseColor("#87888A")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var normalTextSize = 13.0f
    var selectTextColor = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var selectTextSize = 13.0f

    var numberTextSize = 10.0f
    var numberTextColor = Color.parseColor("#99999b")

    var xOffset = 16
    var clickOnRepeat: ((View) -> Unit)? = null
    var listener: ((Int) -> Unit)? = null

    /**
     * Only assigning a new list notifies the adapter; changing the list in place does not run this
     * setter.
     */
    var data: MutableList<Pair<String, Int>>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badge: MutableList<String>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badgeImgRes: MutableList<Int>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badgeIsSelect: MutableList<Boolean>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var drawableTintId: Int? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * The listener hears every click first. A different tab then switches the pager without smooth
     * scrolling, while the already current tab triggers clickOnRepeat. With no pager, currentItem
     * is null and never equals position, so clickOnRepeat is never called.
     */
    private fun onTitleClick(position: Int) {
        listener?.invoke(position)
        if (viewPager?.currentItem != position) {
            viewPager?.setCurrentItem(position, false)
        } else {
            clickOnRepeat?.invoke(this@TextNumberIndicator)
        }
    }
}
