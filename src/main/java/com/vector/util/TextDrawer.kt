package com.vector.util

import android.graphics.Canvas
import android.graphics.Paint

object TextDrawer {
    /**
     * Draws [string] with its top at [textY], placed on [textX] by [textAlign].
     */
    @JvmStatic
    fun drawText(canvas: Canvas, string: String, textX: Float, textY: Float, paint: Paint, textAlign: Paint.Align) {
        paint.textAlign = textAlign
        canvas.drawText(string, textX, textY - paint.fontMetrics.ascent, paint)
    }
}
