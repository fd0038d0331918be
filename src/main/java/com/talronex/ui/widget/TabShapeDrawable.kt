/*
 * Fills its bounds with a tab outline in a fixed color. The tab has a narrow top edge with curved
 * shoulders, straight sides set in by smallR, and feet that flare out to the bottom corners. With
 * inset, both sides are first pulled in by dp(7).
 */
package com.talronex.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.vector.fitter.FitterFactory

class TabShapeDrawable(val color: Int, val inset: Boolean = true) : Drawable() {

    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        paint.color = color
        paint.style = Paint.Style.FILL
        // copyBounds() returns a copy, so the inset narrows only this draw and leaves the
        // drawable's own bounds unchanged.
        with(copyBounds()) {
            if (inset) {
                left += FitterFactory.get().dp(7)
                right -= FitterFactory.get().dp(7)
            }
            val height = bottom - top
            val gap = FitterFactory.get().dp(24).toFloat()
            val base = FitterFactory.get().dp(16).toFloat()
            val smallR = FitterFactory.get().dp(8).toFloat()
            with(Path()) {
                // The path starts gap in from the left on the top edge, curves down to the inset
                // side, runs down and flares out to the bottom-left corner, crosses the bottom,
                // then mirrors up the right side. For example, bounds 100 dp wide with inset give
                // an 86 dp tab whose top edge spans 86 − 2·24 = 38 dp.
                moveTo(left + gap, top.toFloat())
                quadTo(left.toFloat() + smallR, top.toFloat(), left + smallR, top.toFloat() + base)
                lineTo(left + smallR, bottom - smallR)
                quadTo(left + smallR, bottom.toFloat(), left.toFloat(), bottom.toFloat())
                lineTo(right.toFloat(), bottom.toFloat())
                quadTo(right.toFloat() - smallR, bottom.toFloat(), right - smallR, bottom - smallR)
                lineTo(right - smallR, top + base)
                quadTo(right.toFloat() - smallR, top.toFloat(), right - gap, top.toFloat())
                lineTo(left + gap, top.toFloat())
                canvas.drawPath(this, paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent is reported because the area outside the tab path is left undrawn.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
