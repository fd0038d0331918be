/*
 * Tab indicator built on MagicIndicator whose titles come from data, where each entry is a String,
 * a string resource id or a drawable id. initNavigator must be called to create the navigator and
 * its adapter; until then the setters that notify or refresh do nothing, because navigator is
 * null. Styling fields are read only when the adapter builds an indicator or title view, so
 * changes to them show on the next rebuild. By contrast, data, the badge lists and the colours
 * trigger a notify or refresh when set. A click on a title goes through onPageSelected, which also
 * notifies mSelectedListener.
 */
package com.talronex.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AnyRes
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

class SlideIndicatorFreeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {
    /**
     * Entries that are neither Int nor String leave their title empty. Setting this asks the
     * adapter to rebuild.
     */
    var data: List<Any>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     *
     * 这是一个扩展字段
     */
    var badge: List<String>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * 展示角标，可以传图片 ID
     */
    var badgeImgRes: List<Int>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * 展示角标，角标绑定跟着指定的标题变化
     */
    var badgeIsSelect: List<Boolean>? = null
        set(value) {
            field = value
            navigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * Null until initNavigator runs.
     */
    private var navigator: CommonNavigator? = null

    /**
     * 指示器宽度, 默认20
     */
    var lineWidth: Float = 20f

    /**
     * 指示器高度, 默认3
     */
    var lineHeight: Float = 3f

    /**
     * 指示器圆角, 默认3
     */
    var roundRadius: Float = 3f

    /**
     * 指示器颜色
     */
    var lineColor: Int = Color.parseColor("#000000")
        set(value){
            field = value
            navigator?.refresh()
        }

    /**
     * 文本普通次颜色
     */
    var normalTextColor:Int = Color.parseColor("#87888A")
        set(value){
            field = value
            navigator?.refresh()
        }

    /**
     * 文本选中颜色
     */
    var selectTextColor:Int = Color.parseColor("#000000")
        set(value){
            field = value
            navigator?.refresh()
        }

    /**
     * Vertical offset in dp, converted to px each time an indicator is built.
     */
    var yOffset = 0f

    /**
     * 文本普通的字体大小
     */
    var normalTextSize:Float = 16f

    /**
     * 文本选中字体大小
     */
    var selectTextSize = 0f

    /**
     * 文本选中时，是否开启加粗
     */
    var isSelectBold = true

    /**
     * 文本非选中时，是否开启加粗
     */
    var isUnSelectedBold = false

    /**
     * 左右的间距
     */
    var xOffset:Int = 5

    /**
     * 是否均分且铺满
     */
    var isAdjustMode = true

    /**
     *滑动时，是否缩放
     */
    var isSlideZoom = true

    var clickOnRepeat:((view: View)->Unit)? = null

    /**
     * True only when resId resolves to a resource whose type name contains "drawable". An unknown
     * id throws, and the exception is turned into false, so such Ints fall through to a string
     * lookup.
     */
    private fun isDrawableResource(@AnyRes resId: Int): Boolean {
        return try {
            resources.getResourceTypeName(resId).contains("drawable")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * isAdjustMode is copied once here, so changing it later needs another call to this method.
     */
    fun initNavigator() {
        navigator = CommonNavigator(context).apply {
            isAdjustMode = this@SlideIndicatorFreeView.isAdjustMode
        }
        navigator?.adapter = object : MagicIndicatorAdapter() {
            // The title count follows data's size and is 0 while data is null.
            override fun getCount(): Int = data?.size ?: 0

            var index = 0
            override fun getCurrentIndex(): Int = index

            // 底部指示器
            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // The dp fields are converted to px here on every build, so setting them later
                    // affects only indicators built afterwards.
                    lineHeight =
                        FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorFreeView.lineHeight).toFloat()
                    this.lineWidth =
                        FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorFreeView.lineWidth).toFloat()
                    this.roundRadius =
                        FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorFreeView.roundRadius).toFloat()
                    setColors(this@SlideIndicatorFreeView.lineColor)
                    this.yOffset = FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorFreeView.yOffset).toFloat()
                    this.xOffset = FitterFactory.getOrCreate().intDpToPx(this@SlideIndicatorFreeView.xOffset)

                    // The accelerating left edge and decelerating right edge make the line stretch
                    // and then shrink while it slides between titles.
                    if (isSlideZoom) {
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator()
                    }
                }

            // 依据data展示标题
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                data?.let {
                    // index must lie within data, otherwise the list access throws.
                    when (val value = it[index]) {
                        is Int -> {
                            // An Int that names a drawable becomes an image; any other Int is
                            // looked up as a string resource through Res.string.
                            if (isDrawableResource(value)) {
                                titleView.setDrawable(value)
                            }else {
                                value.let {
                                    titleView.text = Res.string(it)
                                }
                            }
                        }
                        is String -> titleView.text = value
                    }
                }

                titleView.apply {
                    setNormalColor(this@SlideIndicatorFreeView.normalTextColor) // 普通的文本颜色
                    leftPadding = this@SlideIndicatorFreeView.xOffset
                    rightPadding = this@SlideIndicatorFreeView.xOffset
                    applyPadding()
                    setSelectedColor(this@SlideIndicatorFreeView.selectTextColor) // 选中的文本颜色
                    this.isSelectBold =
                        this@SlideIndicatorFreeView.isSelectBold // 选中的时候，是否开启加粗
                    this.isUnSelectedBold = this@SlideIndicatorFreeView.isUnSelectedBold
                    this.setTextSize(this@SlideIndicatorFreeView.normalTextSize) //普通大文本
                    this.normalTextSize = this@SlideIndicatorFreeView.normalTextSize //普通大文本
                    this.selectTextSize = this@SlideIndicatorFreeView.selectTextSize //选中大文本
                    // The click uses this view's onPageSelected, so selecting a title also fires
                    // mSelectedListener.
                    setOnClickListener {
                        this@SlideIndicatorFreeView.onPageSelected(index)
                    }
                }

                return titleView
            }
        }

        setNavigator(navigator)
    }

    /**
     * Callback told the selected position after the indicator has handled a page selection.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    var mSelectedListener: OnItemSelectedListener? = null

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Called after super.onPageSelected. Exceptions from the listener are swallowed and never reach the
        // caller.
        try {
            mSelectedListener?.onItemSelected(position)
        } catch (e: Throwable) {
            // 监听器中的异常被忽略
        }
    }
}
