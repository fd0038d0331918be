/*
 * Sizes itself to fit exactly circleCount dots, their gaps and its padding, and draws the dots
 * centred in whatever size it is given. Only onPageSelected moves the highlight; scroll offsets
 * are ignored, so the filled dot jumps instead of sliding.
 */
package com.talronex.ui.widget.dynamicbanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.talronex.base.magicindicator.abs.IPagerNavigator

/** A row of dots, one per image, the current one filled and the others faded. */
class DynamicImageNavigator(context: Context) : View(context), IPagerNavigator {

    var circleCount = 0
        set(value) {
            field = value
            // Keeps current inside the new count. Dropping from 5 dots to 3 with current 4 moves
            // it to 2, and a count of 0 gives the range 0..0, so current becomes 0.
            current = current.coerceIn(0, (value - 1).coerceAtLeast(0))
            requestLayout()
            invalidate()
        }

    var current = 0
        private set

    var selectedColor = Color.WHITE
    var normalColor = 0x66FFFFFF

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val spacing = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, radius is 6 and spacing 12, so 3 dots need 3 * 12 + 2 * 12 = 60 px plus
        // padding. No dots leaves only the padding.
        val w = (circleCount * radius * 2 + (circleCount - 1).coerceAtLeast(0) * spacing).toInt() + paddingLeft + paddingRight
        val h = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = circleCount * radius * 2 + (circleCount - 1).coerceAtLeast(0) * spacing
        // Starts at the first dot's centre, half the leftover width in from the left.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until circleCount) {
            paint.color = if (i == current) selectedColor else normalColor
            canvas.drawCircle(x, y, radius, paint)
            x += radius * 2 + spacing
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        current = position.coerceIn(0, (circleCount - 1).coerceAtLeast(0))
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {
        invalidate()
    }

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
