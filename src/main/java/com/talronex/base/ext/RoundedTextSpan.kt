/*
 * Replaces a text range with the same text drawn at its own size and color over a rounded
 * rectangle. getSize reserves the measured text width plus the horizontal padding and both
 * margins. draw paints the rectangle starting after leftMargin, then draws the text inset by the
 * left padding. padding must hold at least four values, ordered left, top, right, bottom.
 */
package com.talronex.base.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan

internal class RoundedTextSpan(
    val bgColor: Int,
    val textColor: Int,
    val textSize: Int,
    val radius: Int,
    val leftMargin: Int,
    val rightMargin: Int,
    val padding: List<Int>,
    ) : ReplacementSpan() {


    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        // The background color is set first, then swapped to textColor before the text is drawn.
        paint.color = bgColor
        val rect = Rect()
        paint.textSize = textSize.toFloat()
        // The glyph bounds of the range supply the text height that sets the rectangle's vertical
        // extent.
        paint.getTextBounds(text.toString(), start, end, rect)

        // This is the vertical center of the line, offset by top.
        val mid = top + (bottom - top) / 2f

        // padding is ordered left, top, right, bottom
        val rectF = RectF(
            x + leftMargin,
            mid - rect.height() / 2f - padding[1],
            x + (paint.measureText(text, start, end).toInt() + leftMargin + padding[0] + padding[2]),
            mid + rect.height() / 2f + padding[3]
        )

        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        // Offset that centers the text vertically in the line
        val fontMetrics = paint.fontMetricsInt
        // With y 40, top 0, bottom 50, ascent -30 and descent 8, this gives (80 - 22) / 2 - 25 =
        // 4, so the text is drawn at 36 and its glyph box is centered on the line's middle.
        val baseline = (y + y + fontMetrics.ascent + fontMetrics.descent) / 2 - (top + bottom) / 2
        paint.color = textColor
        canvas.drawText(
            text, start, end, x + leftMargin + padding[0], y - baseline.toFloat(), paint
        )
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        paint.textSize = textSize.toFloat()
        // Text 50 wide, padding 8 left and 8 right, and margins 4 and 6 give 50 + 8 + 8 + 4 + 6 =
        // 76.
        return paint.measureText(text, start, end).toInt() + padding[0] + padding[2] + leftMargin + rightMargin
    }
}
