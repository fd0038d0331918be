/*
 * An image span that draws its drawable centred vertically on the text line, shifted right by
 * offsetX pixels.
 */
package com.talronex.base.ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

open class OffsetImageSpan(context: Context, i: Int) : ImageSpan(context, i) {

    open var offsetX: Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        val fm = paint.fontMetricsInt
        // The result is the midpoint between ascent and descent minus half the drawable's height.
        // Example: y=100, ascent −30, descent 8 gives 89; a drawable 40 high is drawn from 69 to
        // 109. Integer division truncates the result.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom / 2//算出居中显示的y坐标
        // Saving and restoring the canvas keeps the translation from shifting whatever is drawn
        // after the span.
        canvas.save()
        canvas.translate(x + offsetX, transY.toFloat())

        drawable.draw(canvas)
        canvas.restore()
    }
}
