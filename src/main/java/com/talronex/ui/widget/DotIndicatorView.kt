/*
 * Shows a row of tab titles with a line indicator under the selected one, kept in step with a
 * ViewPager. Assigning viewPager builds a CommonNavigator whose adapter creates the indicator and
 * one title view per entry in data, reading this view's fields each time it builds them. The data,
 * badge and color setters make the navigator rebuild or refresh its views. Page events from the
 * pager are passed on to the MagicIndicator callbacks. Set leftPadding, rightPadding and
 * isAdjustMode before viewPager, because they are copied only when the navigator is built.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.AnyRes
import com.talronex.base.magicindicator.commonnavigator.titles.badge.BadgeRule
import com.talronex.R
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView
import com.talronex.base.magicindicator.commonnavigator.titles.badge.BadgeAnchor
import com.talronex.base.magicindicator.commonnavigator.titles.badge.BadgePagerTitleView
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

/**
 * Tab taps go to the pager, and the pager's page events come back to move the indicator.
 */
class DotIndicatorView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null) : MagicIndicator(context, attr) {

    //ƒ------------------------------------ attr ------------------------------------ƒ//

    var data: List<Any>? = null // name | IntRes 变化刷新
        set(value) {
            field = value
            // navigator stays null until viewPager is assigned, so setting data before that only
            // stores the list; the adapter reads it once the navigator exists.
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badge: List<String>? = null // badgeText 变化刷新
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    var badgeImgRes: List<Int>? = null // imgRes 变化刷新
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
     * The first value is a tab index and the second says whether to show a dot on it; Pair(2,
     * true) puts an 8dp dot on the third tab, and any other index gets none.
     */
    var badgeState: Pair<Int, Boolean>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * Called with this view when the tapped tab is already the pager's current item, instead of
     * changing pages.
     */
    var clickOnRepeat: ((View) -> Unit)? = null

    /**
     * Receives the tapped index on every tap, before the pager is moved.
     */
    var listener: ((Int) -> Unit)? = null

    /**
     * lineWidth, lineHeight, roundRadius and yOffset are in dp and are converted to pixels in
     * getIndicator.
     */
    var lineWidth = 20F
    var lineHeight = 3F
    var roundRadius = 3F
    var lineColor = Color.parseColor("#000000")
        set(value) {
            field = value
            navigator?.refresh()
        }
    var yOffset = 0F
    /**
     * Used twice: converted from dp as the indicator's x offset, and passed unconverted as each
     * title's left and right padding.
     */
    var xOffset: Int = 5
    var isAdjustMode: Boolean = true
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
    var normalTextSize = 16F
    var selectTextSize = 0F
    var isSelectBold = true
    var isUnSelectedBold = false
    var leftPadding = 0
    var rightPadding = 0
    var isSlideZoom = false
    var reselectWhenLayout = true
        set(value) {
            field = value
            navigator?.setReselectWhenLayout(value)
        }

    var viewPager: ViewPager? = null
        // builds a new navigator for the pager and follows its page changes
        set(value) {
            // Detaches the listener from the previous pager before replacing it, so the old pager
            // no longer drives this indicator.
            pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
            field = value
            // Each assignment makes a fresh navigator; the padding, adjust mode and reselect
            // settings are copied here, and only reselectWhenLayout is pushed again by its own
            // setter.
            val navigator = CommonNavigator(context)
            this.navigator = navigator
            navigator.setLeftPadding(leftPadding)
            navigator.setRightPadding(rightPadding)
            navigator.setFollowTouch(false)
            navigator.setEnablePivotScroll(true)
            navigator.setSmoothScroll(true)
            navigator.setScrollPivotX(0.3f)
            navigator.setAdjustMode(isAdjustMode)
            navigator.setReselectWhenLayout(reselectWhenLayout)
            navigator.setAdapter(object : MagicIndicatorAdapter() {
                override fun getCount(): Int {
                    // With no data the strip has zero tabs.
                    return this@DotIndicatorView.data?.size ?: 0
                }

                override fun getCurrentIndex(): Int {
                    // Without a pager, the first tab is treated as selected.
                    return this@DotIndicatorView.viewPager?.currentItem ?: 0
                }

                // Reads the line fields at call time, so changes to them show up the next time the
                // indicator is created.
                override fun getIndicator(ctx: Context): IPagerIndicator {
                    var indicator = LinePagerIndicator(ctx)
                    indicator.setMode(2)
                    indicator.setLineHeight(FitterFactory.getOrCreate().dpToPx(lineHeight).toFloat())
                    indicator.setLineWidth(FitterFactory.getOrCreate().dpToPx(lineWidth).toFloat())
                    indicator.setRoundRadius(FitterFactory.getOrCreate().dpToPx(roundRadius).toFloat())
                    indicator.setColors(lineColor)
                    indicator.setYOffset(FitterFactory.getOrCreate().dpToPx(yOffset).toFloat())
                    indicator.setXOffset(FitterFactory.getOrCreate().intDpToPx(xOffset))
                    if (this@DotIndicatorView.isSlideZoom) {
                        indicator.setStartInterpolator(AccelerateInterpolator())
                        indicator.setEndInterpolator(DecelerateInterpolator())
                    }
                    return indicator
                }

                override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                    // Captured by the click listener below, so each title reports its own index.
                    var realIndex = index
                    var badgePagerTitleView = BadgePagerTitleView(ctx)
                    var simplePagerTitleView = SimplePagerTitleView(ctx)
                    simplePagerTitleView.setTextSize(normalTextSize)
                    this@DotIndicatorView.data?.let {
                        val item = it[realIndex]
                        // An Int is taken as a resource id: a drawable becomes an image and any
                        // other id is looked up as a string. Items that are neither Int nor
                        // CharSequence leave the title blank.
                        if (item is Int) {
                            if (isDrawableResource(item)) {
                                simplePagerTitleView.setDrawable(item)
                            } else {
                                simplePagerTitleView.setText(Res.getString(item))
                            }
                        } else if (item is CharSequence) {
                            simplePagerTitleView.setText(item)
                        }
                    }
                    simplePagerTitleView.setNormalColor(normalTextColor)
                    simplePagerTitleView.leftPadding = xOffset
                    simplePagerTitleView.rightPadding = xOffset
                    simplePagerTitleView.applyPadding()
                    simplePagerTitleView.setSelectedColor(selectTextColor)
                    simplePagerTitleView.isSelectBold = isSelectBold
                    simplePagerTitleView.isUnSelectedBold = isUnSelectedBold
                    simplePagerTitleView.normalTextSize = normalTextSize
                    simplePagerTitleView.selectTextSize = selectTextSize
                    simplePagerTitleView.setOnClickListener {
                        this@DotIndicatorView.listener?.let { tabListener ->
                            tabListener.invoke(realIndex)
                        }
                        val vpItemCurrentIndex = this@DotIndicatorView.viewPager?.currentItem
                        if (vpItemCurrentIndex == realIndex) {
                            clickOnRepeat?.let { onReselect ->
                                onReselect.invoke(this@DotIndicatorView)
                            }
                        } else {
                            // Jumps without animation; the resulting page selection reaches the
                            // indicator through the listener registered below.
                            this@DotIndicatorView.viewPager?.setCurrentItem(realIndex, false)
                        }
                    }
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                    // badge dot on the tab named by badgeState
                    val badgeState = this@DotIndicatorView.badgeState
                    // When badgeState is null the comparison is false, so no dot is added.
                    if (badgeState?.first == realIndex) {
                        badgeState.second.let {
                            if (it) {
                                var view = TextView(ctx)
                                view.setWidth(FitterFactory.getOrCreate().intDpToPx(8))
                                view.setHeight(FitterFactory.getOrCreate().intDpToPx(8))
                                view.setBackground(Res.getDrawable(R.drawable.bg_album_select_))
                                badgePagerTitleView.setBadgeView(view)
                                badgePagerTitleView.setAutoCancelBadge(false)
                                // Places the dot 6dp from the title content's right edge, level
                                // with its top.
                                badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, FitterFactory.getOrCreate().intDpToPx(6)))
                                badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0))
                            }
                        }
                    }
                    return badgePagerTitleView
                }
            })
            this.setNavigator(navigator)
            // Scroll progress is forwarded only while the pager reports isScrollable, so the line
            // does not slide when paging is disabled, but selection is always forwarded. The
            // returned listener is kept so the next assignment can remove it.
            pageChangeListener = value?.addOnPageChangeListener {
                onPageScrollStateChanged {
                    if (viewPager?.isScrollable == true) onPageScrollStateChanged(it)
                }
                onPageScrolled { position, positionOffset, positionOffsetPixels ->
                    if (viewPager?.isScrollable == true) onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                onPageSelected { onPageSelected(it) }
            }
        }

    private var navigator: CommonNavigator? = null

    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

    //ƒ------------------------------------ Util ------------------------------------ƒ//

    private fun isDrawableResource(@AnyRes id: Int): Boolean {
        // Falls back to false when the id is not a known resource, so getTitleView then treats it
        // as a string. For example, a drawable id has the type name "drawable" and returns true,
        // and a string id returns false.
        var isDrawable = false
        try {
            val resName = resources.getResourceTypeName(id)
            isDrawable = resName.contains("drawable")
        } catch (ignore: Exception) {
        }
        return isDrawable
    }

}
