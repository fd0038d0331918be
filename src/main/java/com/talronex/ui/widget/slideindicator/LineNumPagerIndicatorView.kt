/*
 * A MagicIndicator that draws scrollable text tabs with an underline and keeps them in step with a
 * ViewPager. Assigning viewPager builds a new CommonNavigator whose adapter pulls titles from data
 * and styling from this view's fields whenever it creates indicator or title views. Padding and
 * adjust mode are copied only at that moment. The page-change listener, tab clicks and
 * setCurrentItem all write the shared currentIndex, which the adapter reports back to the
 * navigator.
 */
package com.talronex.ui.widget.slideindicator

import com.talronex.ui.widget.addOnPageChangeListener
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
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class LineNumPagerIndicatorView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : MagicIndicator(context, set) {

    /**
     * Null until viewPager is first assigned, so the data, colour and reselect setters have no
     * effect before then; each later assignment replaces it.
     */
    private var navigator: CommonNavigator? = null

    /**
     * Kept so the next assignment can unregister it from the pager it was added to.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

    var viewPager: ViewPager? = null
        set(value) {
            // At this point field still holds the previous pager, so the old listener is removed
            // from the right instance before field is overwritten.
            pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
            pageChangeListener = null
            field = value
            navigator = CommonNavigator(context).apply {
                // Read once here, so later changes to leftPadding, rightPadding or isAdjustMode
                // only apply after viewPager is assigned again.
                setLeftPadding(this@LineNumPagerIndicatorView.leftPadding)
                setRightPadding(this@LineNumPagerIndicatorView.rightPadding)
                setFollowTouch(false)
                setEnablePivotScroll(true)
                setSmoothScroll(true)
                setScrollPivotX(0.3f)
                setAdjustMode(this@LineNumPagerIndicatorView.isAdjustMode)
                adapter = object : MagicIndicatorAdapter() {
                    // An unset list gives zero tabs rather than failing.
                    override fun getCount(): Int = data?.size ?: 0

                    override fun getCurrentIndex(): Int {
                        return this@LineNumPagerIndicatorView.currentIndex
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight =
                                FitterFactory.getOrCreate().dpToPx(this@LineNumPagerIndicatorView.lineHeight).toFloat()
                            lineWidth =
                                FitterFactory.getOrCreate().dpToPx(this@LineNumPagerIndicatorView.lineWidth).toFloat()
                            roundRadius =
                                FitterFactory.getOrCreate().dpToPx(this@LineNumPagerIndicatorView.lineRoundRadius).toFloat()
                            setColors(lineColor)
                            yOffset = FitterFactory.getOrCreate().dpToPx(this@LineNumPagerIndicatorView.yOffset).toFloat()
                            // xOffset is an Int, so it goes through the integer conversion instead
                            // of the float one.
                            xOffset = FitterFactory.getOrCreate().intDpToPx(this@LineNumPagerIndicatorView.xOffset)
                            // With isSlideZoom off, no interpolators are set here and the
                            // indicator keeps its own defaults.
                            if (isSlideZoom) {
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator()
                            }
                        }
                    }

                    // position is used directly as an index into data, which relies on the
                    // navigator requesting only positions below getCount.
                    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                        val view = ZoomTitleView(context).apply {
                            textSize = this@LineNumPagerIndicatorView.normalTextSize
                            data?.let {
                                val item = it[position]
                                if (item is IndicatorItem) {
                                    var content: CharSequence = item.displayContent()
                                    val count = item.displayCount()
                                    if (item.isShowCount) {
                                        // Count is appended after the title in a smaller size
                                        val builder = SpannableStringBuilder()
                                        builder.append(content)
                                        builder.append(" ")
                                        // For a title "News" with count 5 the result is "News 5",
                                        // where only "5" is drawn at 10 dp and the title keeps
                                        // textSize.
                                        val text = SpannableStringBuilder(count.toString())
                                        text.setSpan(
                                            AbsoluteSizeSpan(10, true),
                                            0,
                                            text.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        builder.append(text)
                                        content = builder
                                    }
                                    text = content
                                } else if (item is CharSequence) {
                                    text = item
                                }
                            }
                            setNormalColor(normalTextColor)
                            leftPadding = xOffset
                            rightPadding = xOffset
                            applyPadding()
                            setSelectedColor(selectTextColor)
                            isSelectBold = this@LineNumPagerIndicatorView.isSelectBold
                            isUnSelectedBold = this@LineNumPagerIndicatorView.isUnSelectedBold
                            normalTextSize = this@LineNumPagerIndicatorView.normalTextSize
                            selectTextSize = this@LineNumPagerIndicatorView.selectTextSize
                            setOnClickListener {
                                // A click on the tab already shown reports a repeat click instead of switching
                                if (viewPager?.currentItem == position) {
                                    clickOnRepeat?.invoke(this@LineNumPagerIndicatorView)
                                } else {
                                    this@LineNumPagerIndicatorView.currentIndex = position
                                    viewPager?.setCurrentItem(position, true)
                                }
                                // Runs after both branches, so it reports repeat clicks as well as
                                // tab switches.
                                listener?.invoke(position)
                            }
                        }
                        return view
                    }
                }
            }
            setNavigator(navigator)
            // Each assignment moves the listener from the previous pager to the given one. Selection
            // always updates currentIndex, but scroll callbacks are forwarded only while the pager
            // is scrollable.
            pageChangeListener = viewPager?.addOnPageChangeListener {
                onPageScrollStateChanged {
                    if (viewPager?.isScrollable == true) {
                        onPageScrollStateChanged(it)
                    }
                }
                onPageScrolled { position, positionOffset, positionOffsetPixels ->
                    if (viewPager?.isScrollable == true) {
                        onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                }
                onPageSelected {
                    // Stored before forwarding so the adapter's getCurrentIndex already matches
                    // the page the navigator is told about.
                    currentIndex = it
                    onPageSelected(it)
                }
            }
        }

    /**
     * Written by page selection, tab clicks and setCurrentItem; read only through the adapter.
     */
    private var currentIndex: Int = 0

    var data: List<Any>? = null
        set(value) {
            field = value
            // Rebuilds the tabs from the new list; data set before viewPager is picked up when the
            // navigator is created.
            navigator?.adapter?.notifyDataSetChanged()
        }

    var clickOnRepeat: ((View) -> Unit)? = null

    var listener: ((Int) -> Unit)? = null

    var isAdjustMode: Boolean = false

    var leftPadding: Int = 0

    var rightPadding: Int = 0

    /**
     * This and the other style fields without a custom setter take effect only when the navigator
     * next builds its views, for example after data is reassigned.
     */
    var lineHeight: Float = 2f

    var lineWidth: Float = 21f

    var lineRoundRadius: Float = 2f

    var lineColor: Int = Res.getColor(R.color.jhs_bg_light)
        set(value) {
            field = value
            // Re-applies the colour to the existing navigator; before viewPager is set, the value
            // is stored and used once the navigator exists.
            navigator?.refresh()
        }

    var normalTextColor: Int = Res.getColor(R.color.jhs_lv_1)
        set(value) {
            field = value
            navigator?.refresh()
        }

    var selectTextColor: Int = Res.getColor(R.color.jhs_lv_1)
        set(value) {
            field = value
            navigator?.refresh()
        }

    var normalTextSize: Float = 12f

    var selectTextSize: Float = 13f

    var isSelectBold = true

    var isUnSelectedBold = true

    var yOffset = 9f

    var xOffset = 9

    var isSlideZoom = true

    /**
     * Forwarded to the navigator immediately, but a navigator created by a later viewPager
     * assignment is not given this value here.
     */
    var reselectWhenLayout: Boolean = true
        set(value) {
            field = value
            navigator?.setReselectWhenLayout(value)
        }

    /**
     * Updates the texts of the existing title views from [items] without rebuilding the navigator.
     */
    fun refreshTitles(items: List<Any>? = null) {
        // Nothing happens unless the new items, the navigator and the current data are all
        // present.
        items ?: return
        navigator ?: return
        data ?: return
        // Only runs when the new list is no longer than data, so every index is valid in both;
        // data itself is not replaced.
        if (items.size <= data!!.size) {
            items.forEachIndexed { index, item ->
                val oldItem = data!![index]
                // A title is updated only when its display content is unchanged, so in practice
                // only the count part of the text changes.
                if (item is IndicatorItem && oldItem is IndicatorItem && item.displayContent() == oldItem.displayContent()) {
                    // The cast assumes the navigator holds the ZoomTitleView instances created by
                    // getTitleView.
                    val view = navigator?.getPagerTitleView(index) as ZoomTitleView
                    item.apply {
                        var content: CharSequence = displayContent()
                        val count = displayCount()
                        if (isShowCount) {
                            val builder = SpannableStringBuilder()
                            builder.append(content)
                            builder.append(" ")
                            val text = SpannableStringBuilder(count.toString())
                            text.setSpan(
                                AbsoluteSizeSpan(10, true),
                                0,
                                text.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            builder.append(text)
                            content = builder
                        }
                        view.text = content
                    }
                }
            }
        }
    }

    /**
     * Only the indicator moves; the pager is not scrolled, and the tabs are rebuilt so the adapter
     * reports the new index.
     */
    fun setCurrentItem(position: Int) {
        currentIndex = position
        navigator?.adapter?.notifyDataSetChanged()
    }
}
