/*
 * A tab strip on top of MagicIndicator that shows one title per item, text plus an optional image,
 * with an underline that follows a ViewPager. Assigning viewPager builds a new CommonNavigator
 * whose adapter reads data, the style fields and the pager's current item when it creates views.
 * It also forwards the pager's page events into the indicator. Setting data or the badge lists
 * asks the adapter to rebuild, while the colour setters call refresh; adjustMode is read only when
 * viewPager is assigned.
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
import com.talronex.base.magicindicator.commonnavigator.titles.PagerTitleImageView
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class TextImageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MagicIndicator(context, attrs) {

    var viewPager: ViewPager? = null
        set(value) {
            // The listener must come off the old pager, still held in field, before field is
            // overwritten, or the old pager would keep driving this indicator.
            pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
            field = value
            // Every assignment creates a fresh navigator, so adjustMode is captured here and later
            // changes to it have no effect until viewPager is assigned again.
            navigator = CommonNavigator(context).also {
                it.isAdjustMode = adjustMode
            }
            navigator?.run {
                adapter = object : MagicIndicatorAdapter() {
                    // The title count follows data, so null data yields zero titles.
                    override fun getCount(): Int = this@TextImageIndicator.data?.size ?: 0

                    // With no pager attached the selected index falls back to 0.
                    override fun getCurrentIndex(): Int = viewPager?.currentItem ?: 0

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            // The line sizes are stored in dp and converted each time an indicator
                            // is created; for example lineHeight 2f becomes the pixel size of 2dp.
                            lineHeight = FitterFactory.getOrCreate().dpToPx(this@TextImageIndicator.lineHeight).toFloat()
                            lineWidth = FitterFactory.getOrCreate().dpToPx(this@TextImageIndicator.lineWidth).toFloat()
                            roundRadius = FitterFactory.getOrCreate().dpToPx(this@TextImageIndicator.roundRadius).toFloat()
                            setColors(this@TextImageIndicator.lineColor)
                            yOffset = FitterFactory.getOrCreate().dpToPx(this@TextImageIndicator.yOffset).toFloat()
                            xOffset = FitterFactory.getOrCreate().intDpToPx(this@TextImageIndicator.xOffset)
                            // When slideZoom is set, the line's start edge uses an accelerating
                            // interpolator and its end edge a decelerating one; otherwise the
                            // indicator keeps its own interpolators.
                            if (slideZoom) {
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator()
                            }
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return PagerTitleImageView(context).apply titleView@{
                            val textView = tv
                            // When data is null the title stays empty. Otherwise this[index] expects
                            // data to still hold at least getCount() items.
                            data?.run {
                                val data = this[index]
                                textView.text = data.first
                                // A second element of 0 means no image, so ("Home", 0) shows text
                                // only; any other value is used as a drawable resource id.
                                if (data.second == 0) {
                                    iv.hide()
                                } else {
                                    iv.show()
                                    iv.setImageResource(data.second)
                                }
                            }

                            textView.apply {
                                normalColor = this@TextImageIndicator.normalTextColor
                                // Both side paddings use the same xOffset in dp as the indicator's
                                // xOffset, which is 16 by default.
                                this@titleView.setPadding(
                                    FitterFactory.getOrCreate().intDpToPx(this@TextImageIndicator.xOffset), 0,
                                    FitterFactory.getOrCreate().intDpToPx(this@TextImageIndicator.xOffset), 0
                                )
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@TextImageIndicator.normalTextSize)
                                selectedColor = this@TextImageIndicator.selectTextColor
                                isSelectBold = this@TextImageIndicator.selectBold
                                isUnSelectedBold = this@TextImageIndicator.unSelectedBold
                                normalTextSize = this@TextImageIndicator.normalTextSize
                                selectTextSize = this@TextImageIndicator.selectTextSize
                                // The listener always receives the index first. Tapping the
                                // current tab calls clickOnRepeat with this indicator, and tapping
                                // another tab jumps the pager there without a smooth scroll.
                                setOnClickListener {
                                    listener?.invoke(index)
                                    if (viewPager?.currentItem == index) {
                                        clickOnRepeat?.invoke(this@TextImageIndicator)
                                    } else {
                                        viewPager?.setCurrentItem(index, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setNavigator(navigator)
            // The returned listener is kept so the next assignment can remove it; it stays null
            // when the pager is null.
            pageChangeListener = viewPager?.addOnPageChangeListener {
                onPageSelected { this@TextImageIndicator.onPageSelected(it) }
                onPageScrolled { position, positionOffset, positionOffsetPixels -> this@TextImageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels) }
                onPageScrollStateChanged { this@TextImageIndicator.onPageScrollStateChanged(it) }
            }
        }

    /**
     * Each pair holds the title text and an image resource id, with 0 meaning no image. Assigning
     * a list rebuilds the titles through notifyDataSetChanged.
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

    var drawableTintId: Int? = null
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

    /**
     * The colour setters call refresh on the navigator rather than notifying the adapter.
     */
    var lineColor = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }

    /**
     * This width and the fields up to yOffset are in dp and have no setters, so they apply only
     * when the adapter next creates an indicator.
     */
    var lineWidth = 0f

    var lineHeight = 0f

    var roundRadius = 0f

    var yOffset = 0f

    /**
     * This is in dp and is used both for the line's xOffset and for the title's horizontal
     * padding.
     */
    var xOffset = 16

    var normalTextColor = Color.parseColor("#87888A")
        set(value) {
            field = value
            navigator?.refresh()
        }

    var selectTextColor = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }

    var listener: ((Int) -> Unit)? = null

    /**
     * This is in sp; it sets the initial text size and is also passed to each title as its normal
     * size.
     */
    var normalTextSize = 13f

    var selectTextSize = 13f

    var selectBold = true

    var unSelectedBold = false

    var slideZoom = false

    /**
     * This receives this indicator view when the already selected tab is tapped again.
     */
    var clickOnRepeat: ((View) -> Unit)? = null

    var adjustMode = false

    private var navigator: CommonNavigator? = null

    /**
     * This holds the listener added to the current pager, kept only so that the viewPager setter
     * can remove it later.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null
}
