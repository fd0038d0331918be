/*
 * Shows a scrollable strip of tab titles built from data, with a rounded, filled
 * WrapPagerIndicator behind the current one. init creates a CommonNavigator whose adapter reads
 * this view's properties, such as data, curPos, colours, sizes and paddings, each time it builds a
 * title or the indicator. Changes therefore show up on the next notifyDataSetChanged, which the
 * data setter and setCurrentItem both trigger. A click on a title moves curPos and the indicator
 * and reports the index through listener; a click on the title that is already current calls
 * clickOnRepeat instead.
 */
package com.talronex.ui.widget.slideindicator

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import com.talronex.R
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.WrapPagerIndicator
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class AuctionSortIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MagicIndicator(context, attrs) {
    var leftPadding: Int = 0
    var rightPadding: Int = 0
    var isAdjustMode: Boolean = false
    var xOffset: Int = 0
    var isSlideZoom: Boolean = false
    private var navigator: CommonNavigator? = null
    var listener: ((Int) -> Unit)? = null
    var clickOnRepeat: ((View) -> Unit)? = null
    /**
     * Elements are shown only if they are IndicatorItem or CharSequence; other types produce a
     * title with no text.
     */
    var data: List<Any>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }
    var verticalPadding: Int = 0
    var horizontalPadding: Int = 0
    var roundRadius: Float = 0f
    var fillColor: Int = 0
    var normalTextColor: Int = 0
    var selectTextColor: Int = 0
    var normalTextSize: Float = 0f
    var selectTextSize: Float = 0f
    var isUnSelectedBold = false
    var isSelectBold = false
    /**
     * Index of the highlighted title, read by the adapter through getCurrentIndex and compared on
     * each click.
     */
    var curPos: Int = 0

    /**
     * initNavigator runs before the assignments below, yet they still apply because the adapter
     * reads them only when it creates views. leftPadding, rightPadding and isAdjustMode, however,
     * are copied once here while they hold 0 and false.
     */
    init {
        initNavigator()
        this.verticalPadding = 4
        this.horizontalPadding = 9
        this.roundRadius = 12F
        this.fillColor = Res.getColor(R.color.jhs_bg_light);
        this.normalTextColor = Res.getColor(R.color.jhs_lv_1);
        this.selectTextColor = Res.getColor(R.color.jhs_lv_1);
        this.normalTextSize = 12F
        this.selectTextSize = 12F
        this.isSelectBold = true
        this.xOffset = 9
        this.isSlideZoom = true
    }

    /**
     * This only refreshes the titles against the new curPos; unlike a click, it neither invokes
     * listener nor calls onPageSelected.
     */
    fun setCurrentItem(index: Int) {
        curPos = index
        navigator?.adapter?.notifyDataSetChanged()
    }

    private fun initNavigator() {
        navigator = CommonNavigator(context)
        navigator?.leftPadding = leftPadding
        navigator?.rightPadding = rightPadding
        navigator?.isFollowTouch = false
        navigator?.isEnablePivotScroll = true
        navigator?.isSmoothScroll = true
        navigator?.scrollPivotX = 0.3f
        navigator?.isAdjustMode = isAdjustMode


        navigator?.adapter = object : MagicIndicatorAdapter() {

            override fun getCount(): Int {
                // Null data gives zero titles.
                return data?.size ?: 0
            }

            override fun getCurrentIndex(): Int {
                return curPos
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.roundRadius =
                    FitterFactory.getOrCreate().dpToPx(this@AuctionSortIndicatorView.roundRadius).toFloat()
                indicator.setFillColor(this@AuctionSortIndicatorView.fillColor)
                indicator.verticalPadding =
                    FitterFactory.getOrCreate().intDpToPx(this@AuctionSortIndicatorView.verticalPadding)
                // Horizontal padding is scaled with fitInt, while the radius and vertical padding
                // go through dpToPx and intDpToPx.
                indicator.horizontalPadding =
                    FitterFactory.createDefault(context)
                        .fitInt(this@AuctionSortIndicatorView.horizontalPadding)
                return indicator

            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = AuctionPagerTitleView(context)
                titleView.setTextSize(normalTextSize)

                data?.get(index)?.let {
                    when (it) {
                        is IndicatorItem -> {
                            var finalDisplayContent: CharSequence = it.displayContent()
                            val total = it.displayCount()
                            // For content "Bids" and a count of 5 this builds "Bids 5", with the
                            // "5" drawn at 10 dp through AbsoluteSizeSpan's dip flag.
                            if (it.isShowCount()) {
                                finalDisplayContent = SpannableStringBuilder().apply {
                                    append(finalDisplayContent)
                                    append(" ")

                                    SpannableStringBuilder(total.toString()).apply {
                                        setSpan(
                                            AbsoluteSizeSpan(10, true),
                                            0,
                                            length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                    }.let { append(it) }
                                }
                            }
                            titleView.text = finalDisplayContent
                        }

                        is CharSequence -> {
                            titleView.text = it
                        }
                    }
                }
                titleView.normalColor = normalTextColor
                titleView.leftPadding = xOffset
                titleView.rightPadding = xOffset
                titleView.updatePadding()

                titleView.selectedColor = selectTextColor
                titleView.selectedBold = isSelectBold
                titleView.normalBold = isUnSelectedBold
                // maxScale takes the normal size and scale takes the selected size; both default
                // to 12, so by default a title's size stays the same when it is selected.
                titleView.maxScale = normalTextSize
                titleView.scale = selectTextSize

                titleView.setOnClickListener {
                    if (curPos == index) {
                        clickOnRepeat?.invoke(this@AuctionSortIndicatorView)
                    } else {
                        curPos = index
                        // An offset of 0 moves the indicator straight to the new position with no
                        // swipe in progress, then onPageSelected updates the titles.
                        navigator?.pagerIndicator?.onPageScrolled(curPos, 0f, 0)
                        onPageSelected(curPos)
                    }
                    // Runs after either branch, so listener also fires when the current title is
                    // clicked again.
                    listener?.invoke(index)
                }
                return titleView
            }

        }
        // Attaching the navigator here makes the strip draw from the adapter above.
        setNavigator(navigator)

    }

}
