package com.talronex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.model.PositionData

/**
 * A rounded line under the selected title: across the whole title when matchEdge, else across its
 * text, inset by xOffset on each side; its bottom stands lineRectBottom pixels from the top.
 */
class ShopPagerIndicator(context: Context, private val matchEdge: Boolean, color: Int) : View(context), IPagerIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()
    private var lineRectBottom = 0
    private var xOffset = 0
    private val lineHeight = 3 * resources.displayMetrics.density

    fun setLineRectBottom(bottom: Int) {
        lineRectBottom = bottom
    }

    fun setXOffset(offset: Int) {
        xOffset = offset
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }

    private fun left(d: PositionData) = (if (matchEdge) d.left else d.contentLeft) + xOffset
    private fun right(d: PositionData) = (if (matchEdge) d.right else d.contentRight) - xOffset

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val a = positions[position.coerceIn(0, positions.size - 1)]
        val b = positions[(position + 1).coerceIn(0, positions.size - 1)]
        rect.left = left(a) + (left(b) - left(a)) * positionOffset
        rect.right = right(a) + (right(b) - right(a)) * positionOffset
        val bottom = if (lineRectBottom > 0) lineRectBottom.toFloat() else height.toFloat()
        rect.top = bottom - lineHeight
        rect.bottom = bottom
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }
}
