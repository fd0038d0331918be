/*
 * A tab-style indicator that builds a CommonNavigator once, at construction, and hands it to
 * MagicIndicator, with an anonymous adapter that creates a line indicator and one ZoomTitleView
 * per entry of data. The adapter reads this view's styling properties only when it builds
 * indicators or titles, so most setters just store the value and ask the navigator to refresh or
 * rebuild. curPos is the shared selection state: the adapter reports it, title clicks update it,
 * and setCurrentItem overwrites it. reSetNum changes the text of existing titles in place without
 * rebuilding them.
 */
package com.talronex.ui.widget.slideindicator

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.talronex.R
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

/**
 * Entries of data may be IndicatorItem, which renders as its content plus an optional small count,
 * or CharSequence, which renders as plain text; any other type gets a title with no text.
 */
open class LineNumIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MagicIndicator(context, attrs) {
    /**
     * Selected index returned by getCurrentIndex and compared against on every title click;
     * writing it directly does not redraw, whereas setCurrentItem does.
     */
    var curPos = 0
    private var navigator: CommonNavigator? = null
    /**
     * Runs instead of the selection change when the already-selected title is tapped.
     */
    var clickOnRepeat: ((View) -> Unit)? = null
    /**
     * Called after every title click, for a repeat tap as well as a new selection.
     */
    var listener: ((position: Int) -> Unit)? = null

    // 填充模式
    var isAdjustMode = false
        set(value) {
            field = value
            navigator?.isAdjustMode = value
            navigator?.adapter?.notifyDataSetChanged()
        }
    var leftPadding = 0
        set(value) {
            field = value
            navigator?.leftPadding = value
            navigator?.adapter?.notifyDataSetChanged()
        }
    var rightPadding = 0
        set(value) {
            field = value
            navigator?.rightPadding = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    // The navigator is built before the styling properties below get their initial values
    init {
        initNavigator()
    }

    /**
     * Kotlin property initializers assign the backing field without running the setter, so
     * setReselectWhenLayout is only called on later assignments.
     */
    var reselectWhenLayout = true
        set(value) {
            field = value
            navigator?.setReselectWhenLayout(field)
        }

    // 指示器线
    var isSlideZoom = true
    /**
     * This and the following line properties have no setter, so a change is applied only when
     * getIndicator next builds an indicator.
     */
    var lineHeight = 2f // 指示器高度
    var lineWidth = 21f // 指示器宽度
    var lineRoundRadius = 2f // 指示器圆角
    /**
     * The setter calls refresh only on assignments made after construction, because the
     * initializer bypasses it.
     */
    var lineColor = Res.color(R.color.jhs_bg_light) // 指示器颜色
        set(value) {
            field = value
            navigator?.refresh()
        }

    // Item 文字样式
    open var data: List<Any>? = null
        set(value) {
            // Replacing the list only notifies the adapter; getCount returns 0 while it is null.
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }
    var normalTextColor = Res.color(R.color.jhs_lv_1) // 文字未选中颜色
        set(value) {
            field = value
            navigator?.refresh()
        }
    var selectTextColor = Res.color(R.color.jhs_lv_1) // 文字选中颜色
        set(value) {
            field = value
            navigator?.refresh()
        }
    var isSelectBold = true
    var isUnSelectedBold = true
    var yOffset = 9f // 指示器,距离文字的距离
    /**
     * The indicator converts it with intDpToPx, while the titles take it unconverted as their left
     * and right padding.
     */
    var xOffset = 9 // 文字间隔, 文字颜色渐变距离
    var normalTextSize = 12f
    var selectTextSize = 13f

    private fun initNavigator() {
        navigator = CommonNavigator(context).apply {
            // leftPadding, rightPadding and isAdjustMode are copied here; their setters forward
            // later assignments to the navigator.
            leftPadding = this@LineNumIndicatorView.leftPadding
            rightPadding = this@LineNumIndicatorView.rightPadding
            isFollowTouch = false
            isEnablePivotScroll = true
            isSmoothScroll = true
            scrollPivotX = 0.3f
            isAdjustMode = this@LineNumIndicatorView.isAdjustMode
            adapter = object : MagicIndicatorAdapter() {
                override fun getCount(): Int = data?.size ?: 0

                override fun getCurrentIndex(): Int = curPos

                // Each call builds a new indicator from the current property values; dp values go
                // through FitterFactory's dpToPx and are turned into Float by fitFloat.
                override fun getIndicator(context: Context): IPagerIndicator = FitterFactory
                    .getOrCreate()
                    .run {
                        fun fitFloat(dp: Float) = dpToPx(dp).toFloat()
                        LinePagerIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = fitFloat(this@LineNumIndicatorView.lineHeight)
                            lineWidth = fitFloat(this@LineNumIndicatorView.lineWidth)
                            roundRadius = fitFloat(this@LineNumIndicatorView.lineRoundRadius)
                            setColors(this@LineNumIndicatorView.lineColor)
                            yOffset = fitFloat(this@LineNumIndicatorView.yOffset)
                            xOffset = intDpToPx(this@LineNumIndicatorView.xOffset)

                            // When sliding zoom is off, no interpolators are set and the indicator
                            // keeps its own defaults.
                            if (this@LineNumIndicatorView.isSlideZoom) {
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator()
                            }
                        }
                    }

                // index is used directly with data, so it must lie within data.size, which
                // getCount reports.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ZoomTitleView(context).apply {
                        textSize = this@LineNumIndicatorView.normalTextSize
                        this@LineNumIndicatorView.data?.let {
                            it[index].apply {
                                when (this) {
                                    is IndicatorItem -> {
                                        var displayContent: CharSequence? = this.displayContent()
                                        val count = displayCount()
                                        // For content "Likes" and count 5, the title becomes
                                        // "Likes 5", where only "5" is drawn at 10 dp because the
                                        // size span covers just the count's own builder.
                                        if (isShowCount()) {
                                            displayContent = SpannableStringBuilder().apply {
                                                append(displayContent)
                                                append(" ")
                                                append(SpannableStringBuilder(count.toString()).apply {
                                                    setSpan(
                                                        AbsoluteSizeSpan(10, true),
                                                        0,
                                                        length,
                                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                    )
                                                })
                                            }
                                        }
                                        setText(displayContent)
                                    }
                                    is CharSequence -> setText(this)
                                }
                            }
                        }

                        normalColor = this@LineNumIndicatorView.normalTextColor
                        leftPadding = this@LineNumIndicatorView.xOffset
                        rightPadding = this@LineNumIndicatorView.xOffset
                        // Applies the left and right padding assigned just above.
                        applyPadding()
                        selectedColor = this@LineNumIndicatorView.selectTextColor
                        isSelectBold = this@LineNumIndicatorView.isSelectBold
                        isUnSelectedBold = this@LineNumIndicatorView.isUnSelectedBold
                        normalTextSize = this@LineNumIndicatorView.normalTextSize
                        selectTextSize = this@LineNumIndicatorView.selectTextSize

                        setOnClickListener {
                            when (curPos) {
                                index -> clickOnRepeat?.invoke(this@LineNumIndicatorView)
                                else -> {
                                    // The indicator is placed straight onto the tapped index with
                                    // zero offset before MagicIndicator is told about the
                                    // selection, and curPos is updated last.
                                    navigator?.pagerIndicator?.onPageScrolled(index, 0f, 0)
                                    this@LineNumIndicatorView.onPageSelected(index)
                                    curPos = index
                                }
                            }

                            listener?.invoke(index)
                        }
                    }
            }
        }

        setNavigator(navigator)
    }

    /**
     * Updates only the count text of titles that already exist; this.data itself is never
     * replaced. The call does nothing if either list or the navigator is null, or if the new list
     * is longer than the current one.
     */
    fun reSetNum(data: List<Any>? = null) {
        data ?: return
        navigator ?: return
        this.data ?: return
        if (data.size > this.data!!.size) return


        data.forEachIndexed { index, it ->
            this.data?.get(index)?.apply {
                if (it is IndicatorItem && this is IndicatorItem) {
                    // Items are matched by index and equal displayContent, and only when both
                    // sides are IndicatorItem. For example, if the current list is [A with count
                    // 3, B] and the new list is [A with count 5], only title 0 is redrawn, as "A
                    // 5".
                    if (it.displayContent() == displayContent()) {
                        (navigator!!.getPagerTitleView(index) as ZoomTitleView).apply {
                            var displayContent: CharSequence? = it.displayContent()
                            val count = it.displayCount()
                            if (it.isShowCount()) {
                                displayContent = SpannableStringBuilder().apply {
                                    append(displayContent)
                                    append(" ")
                                    append(SpannableStringBuilder(count.toString()).apply {
                                        setSpan(
                                            AbsoluteSizeSpan(10, true),
                                            0,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    })
                                }
                            }

                            setText(displayContent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike a title click, this neither invokes listener nor moves the indicator directly; it
     * relies on the adapter rebuild reading the new curPos through getCurrentIndex.
     */
    fun setCurrentItem(position: Int) {
        this.curPos = position
        navigator?.adapter?.notifyDataSetChanged()
    }
}
