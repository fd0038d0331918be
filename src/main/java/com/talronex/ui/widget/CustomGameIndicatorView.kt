/*
 * A tab strip on MagicIndicator whose titles come from a list of DisplayItem values. A
 * CommonNavigator subclass sets each title's margins, and an adapter builds the indicator and
 * every title view from this view's current properties. The setters for data, the badge lists and
 * setColor call notifyDataSetChanged so the adapter builds again; text color and padding setters
 * call refresh instead. A title click either reports a repeat through clickOnRepeat or moves
 * curPos, snaps the indicator and selects the title; listener is told in both cases. Outside edit
 * mode the navigator exists; in layout preview it stays null and every setter only stores its
 * value.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AnyRes
import androidx.annotation.RequiresApi
import com.talronex.R
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView
import com.talronex.utils.StringUtil
import com.vector.fitter.FitterFactory
import kotlin.jvm.JvmOverloads
import app.util.Logger
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class CustomGameIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {
    /**
     * Each item gives the title text, a count, and whether that count is shown after the text.
     */
    interface DisplayItem {
        fun displayContent(): String
        fun displayCount(): Int
        fun isShowCount(): Boolean
    }

    private var navigator: CommonNavigator? = null

    var mColor: Int = Color.WHITE

    /**
     * getCount reads this size, so null gives an empty strip.
     */
    var data: List<DisplayItem>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var listener: ((Int) -> Unit)? = null

    var badge: List<String>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badgeImgRes: List<Int>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badgeIsSelect: List<Boolean>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * Used raw as title padding and converted through FitterFactory for margins and the indicator;
     * with the default 12, titles after the first get a margin of 5 before conversion, and the
     * outer titles get padding 24 while the others get 12.
     */
    var xOffset: Int = 12

    var yOffset: Float = 0f

    var clickOnRepeat: ((View) -> Unit)? = null

    var lineColor: Int = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }

    var lineWidth = 20f

    var lineHeight: Float = 3f

    var roundRadius = 3f

    var numberColor: Int = Color.parseColor("#99999b")

    var normalTextColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var selectTextColor: Int = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var normalTextSize = 12f

    /**
     * At zero the selected size passed to each title is 0 unless a caller sets it.
     */
    var selectTextSize: Float = 0f

    /**
     * Read only for the first title's left margin, and only while pHorizontal is 0.
     */
    var pStart: Int = 0
        set(value) {
            field = value
            navigator?.refresh()
        }

    var pHorizontal: Int = 0
        set(value) {
            field = value
            navigator?.refresh()
        }

    /**
     * Copied into the navigator once during init.
     */
    var adjustMode = false

    private var slideZoom = true
    private var unSelectedBold = false
    private var selectBold = true

    /**
     * Shared by getCurrentIndex and the click handler, so the adapter and the clicks agree on the
     * selected title.
     */
    var curPos = 0

    init {
        // The layout editor skips attribute reading and navigator creation.
        if (!isInEditMode) {
            readAttributes(attrs)
            @Suppress("LeakingThis")
            navigator = object : CommonNavigator(getContext()) {
                override fun configTitleLayoutParams(index: Int, params: LinearLayout.LayoutParams?) {
                    // Titles after the first get the gap from xOffset; the first gets the outer
                    // margin, pHorizontal taking precedence over pStart.
                    if (index > 0) {
                        params?.leftMargin = FitterFactory.getOrCreate().intDpToPx(xOffset - 7)
                    } else {

                        params?.leftMargin =
                            FitterFactory.getOrCreate().intDpToPx(if (pHorizontal == 0) pStart else pHorizontal)
                    }
                    // With data null or empty the right side is -1, so no index matches and no
                    // right margin is set.
                    if (index == (data?.size ?: 0) - 1) {
                        params?.rightMargin = FitterFactory.getOrCreate().intDpToPx(pHorizontal)
                    }
                }
            }
            navigator?.isFollowTouch = false
            navigator?.isAdjustMode = adjustMode
            navigator?.isSmoothScroll = true
            navigator?.isEnablePivotScroll = true
            navigator?.scrollPivotX = 0.3f
            navigator?.adapter = object : MagicIndicatorAdapter() {
                override fun getCount(): Int {
                    return data?.size ?: 0
                }

                override fun getCurrentIndex(): Int {
                    return curPos
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return ShopPagerIndicator(context, false, mColor).apply {
                        setLineRectBottom(FitterFactory.getOrCreate().intDpToPx(36))
                        setXOffset(FitterFactory.getOrCreate().intDpToPx(this@CustomGameIndicatorView.xOffset))
                    }
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // The navigator asks only for indexes below getCount, which is tied to the
                    // size of data.
                    val item = data?.get(index)
                    val textStr = item!!.displayContent()
                    val count = item.displayCount()
                    val simplePagerTitleView: SimplePagerTitleView = SimplePagerTitleView(context)
                    // The count starts after the text and one space, so for "Arcade" with count 7
                    // the string is "Arcade 7" and the span starts at offset 7, covering the
                    // count.
                    simplePagerTitleView.text =
                        if (item.isShowCount()) StringUtil.spanSizeAndColor(
                            "$textStr $count", textStr.length + 1,
                            10, numberColor
                        ) else textStr
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
                    simplePagerTitleView.setNormalColor(normalTextColor)
                    // The first and last titles get double padding on their outer side, e.g. 24
                    // against 12 with the default xOffset.
                    simplePagerTitleView.leftPadding = xOffset * (if (index == 0) 2 else 1)
                    simplePagerTitleView.rightPadding = xOffset * (if (index + 1 == data?.size) 2 else 1)
                    simplePagerTitleView.applyPadding()
                    simplePagerTitleView.setSelectedColor(selectTextColor)
                    simplePagerTitleView.isSelectBold = this@CustomGameIndicatorView.selectBold
                    simplePagerTitleView.isUnSelectedBold = this@CustomGameIndicatorView.unSelectedBold
                    simplePagerTitleView.normalTextSize = normalTextSize
                    simplePagerTitleView.selectTextSize = selectTextSize
                    simplePagerTitleView.setOnClickListener {
                        // A tap on the title already selected does not change the selection or
                        // move the indicator.
                        if (curPos == index) {
                            clickOnRepeat?.invoke(this@CustomGameIndicatorView)
                        } else {
                            curPos = index
                            // A zero offset snaps the indicator onto this title before the title
                            // states are switched.
                            this@CustomGameIndicatorView.navigator?.pagerIndicator?.onPageScrolled(
                                index,
                                0f, 0
                            )
                            onPageSelected(curPos)
                        }
                        // Runs after either branch, so listener also fires for repeated taps.
                        listener?.invoke(index)

                    }


                    return simplePagerTitleView
                }
            }
            setNavigator(navigator)
        }
    }

    /**
     * Returns false when the id cannot be resolved, because the lookup throws and the exception is
     * caught.
     */
    private fun isDrawableRes(@AnyRes id: Int): Boolean = try {
        resources.getResourceTypeName(id).contains("drawable")
    } catch (e: Exception) {
        false
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without attributes every property keeps its default.
        attrs ?: return

        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomGameIndicatorView, 0, 0)
            .apply {
                try {
                    repeat(indexCount) {
                        val attr = getIndex(it)
                        when (attr) {
                            // Only numberColor is read.
                            R.styleable.CustomGameIndicatorView_numberColor -> numberColor = getColor(attr, numberColor)
                        }
                    }
                } catch (error: Exception) {
                    // Failures are only logged, so construction goes on with defaults; recycle
                    // runs in either case.
                    Logger.error(
                        CustomGameIndicatorView::class.java.simpleName,
                        error.message ?: "init CustomGameIndicatorView fail."
                    )
                } finally {
                    recycle()
                }
            }

    }

    /**
     * Rebuilds the titles around the new position without calling listener or onPageSelected.
     */
    fun setCurrentItem(currentItem: Int) {
        curPos = currentItem
        navigator?.adapter?.notifyDataSetChanged()
    }

    fun isUnSelectedBold(): Boolean {
        return unSelectedBold
    }

    fun isSelectBold(): Boolean = selectBold

    fun isSlideZoom(): Boolean {
        return slideZoom
    }

    /**
     * The bold and zoom setters do not rebuild; titles pick up the new bold values only when the
     * adapter next builds them.
     */
    fun setUnSelectedBold(unSelectedBold: Boolean) {
        this.unSelectedBold = unSelectedBold
    }

    fun setSelectBold(selectBold: Boolean) {
        this.selectBold = selectBold
    }

    fun setSlideZoom(slideZoom: Boolean) {
        this.slideZoom = slideZoom
    }

    /**
     * getIndicator reads mColor, so the indicator gets the new color when the adapter builds
     * again.
     */
    fun setColor(color: Int) {
        mColor = color
        navigator?.adapter?.notifyDataSetChanged()
    }
}
