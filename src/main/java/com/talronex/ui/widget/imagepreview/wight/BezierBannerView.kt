/*
 * Draws a centred row of dots, one per pager page, with the selected dot solid white.
 * attachToViewpager takes the page count and current page from the pager and moves the selection
 * on each page change.
 */
package com.talronex.ui.widget.imagepreview.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The preview's dot indicator: one dot per page of the attached pager, the current one filled.
 */
class BezierBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4f * resources.displayMetrics.density
    private val gap = 10f * resources.displayMetrics.density
    private var count = 0
    private var current = 0

    fun attachToViewpager(viewPager: ViewPager) {
        count = viewPager.adapter?.count ?: 0
        current = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height becomes four radii (16 dp) unless the parent's spec limits it, and the width
        // follows the spec.
        super.onMeasure(widthMeasureSpec, resolveSize((radius * 4).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val total = count * radius * 2 + (count - 1) * gap
        // With three dots at density 1 (radius 4, gap 10) the row is 44 px wide, so in a 100 px
        // view the dot centres fall at 32, 50 and 68.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(x, y, radius, paint)
            x += radius * 2 + gap
        }
    }
}
