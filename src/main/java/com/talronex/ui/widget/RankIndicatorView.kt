package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView

/**
 * The rank page's tabs over its pager: tapping a title turns the pager and tells [listener]; the
 * pager's scrolling moves the line under the titles. Sizes are dp and sp, colours values.
 */
class RankIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MagicIndicator(context, attrs) {

    var titles: List<String> = emptyList()
        set(value) {
            field = value
            navigator.refresh()
        }

    var listener: ((Int) -> Unit)? = null

    var selectedIndex = 0
        private set

    var normalTextColor = Color.parseColor("#87888A")
    var selectTextColor = Color.BLACK
    var lineColor = Color.BLACK
    var normalTextSize = 15f
    var selectTextSize = 16f
    var lineWidth = 20f
    var lineHeight = 3f
    var isUnSelectedBold = false
    var isAdjustMode = true
        set(value) {
            field = value
            navigator.isAdjustMode = value
            navigator.refresh()
        }

    var viewPager: ViewPager? = null
        set(value) {
            if (field === value) return
            field?.removeOnPageChangeListener(pageListener)
            field = value
            value?.addOnPageChangeListener(pageListener)
            value?.let { setSelectedIndex(it.currentItem) }
        }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@RankIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            selectedIndex = position
            this@RankIndicatorView.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) = this@RankIndicatorView.onPageScrollStateChanged(state)
    }

    private val navigator = CommonNavigator(context).apply {
        isAdjustMode = true
        adapter = object : MagicIndicatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getCurrentIndex(): Int = selectedIndex

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                val density = resources.displayMetrics.density
                lineWidth = this@RankIndicatorView.lineWidth * density
                lineHeight = this@RankIndicatorView.lineHeight * density
                roundRadius = lineHeight / 2
                setColors(this@RankIndicatorView.lineColor)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
                text = titles[index]
                normalColor = normalTextColor
                selectedColor = selectTextColor
                normalTextSize = this@RankIndicatorView.normalTextSize
                selectTextSize = this@RankIndicatorView.selectTextSize
                isSelectBold = true
                isUnSelectedBold = this@RankIndicatorView.isUnSelectedBold
                setOnClickListener { select(index) }
            }
        }
    }

    init {
        setNavigator(navigator)
    }

    private fun select(index: Int) {
        val pager = viewPager
        if (pager != null && pager.currentItem != index) pager.setCurrentItem(index, true) else setSelectedIndex(index)
        listener?.invoke(index)
    }

    /** Selects the title at index without telling the listener. */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        onPageSelected(index)
        onPageScrolled(index, 0f, 0)
    }

    /** Builds the titles again with the colours and sizes set since. */
    fun refresh() = navigator.refresh()
}
