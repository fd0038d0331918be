/*
 * A text view in the iconfont.ttf typeface that paints a filled rectangle behind every BgColorSpan
 * in its text before the text itself is drawn. onDraw maps each span's start and end offsets to
 * lines and horizontal positions through the current layout. It then fills either one line, or the
 * first line, the last line and every line between them, in the span's color. The view's own text
 * paint is borrowed for this and restored afterwards.
 */
package com.talronex.ui.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
        includeFontPadding = false
    }

    /**
     * Reused by every draw, so getFontMetrics fills this object instead of allocating one per
     * span.
     */
    private val fontMetrics = Paint.FontMetrics()
    override fun onDraw(canvas: Canvas?) {
        // Without a layout nothing can be placed yet, so a redraw is posted for later; the text
        // itself is still drawn below.
        layout?.let { layout ->
            val text = text
            if (text is Spannable) {
                text.getSpans(0, text.length, BgColorSpan::class.java)?.forEach {
                    // Layout positions start at the text's left edge, so paddingLeft shifts them
                    // into view coordinates.
                    val offset = paddingLeft * 1f
                    val spanStart = text.getSpanStart(it)
                    val spanEnd = text.getSpanEnd(it)
                    var startLine = layout.getLineForOffset(spanStart)
                    val endLine = layout.getLineForOffset(spanEnd)
                    val left = offset + layout.getPrimaryHorizontal(spanStart)
                    val right = offset + layout.getPrimaryHorizontal(spanEnd)
                    val paint = paint
                    // The same paint draws the text in super.onDraw, so its color and style are
                    // saved here and put back after the span.
                    val currentColor = paint.color
                    val currentStyle = paint.style
                    paint.color = it.color
                    paint.style = Paint.Style.FILL
                    // getFontMetrics returns the recommended line spacing; each band runs from a
                    // quarter of it above the line top to one and a half times it below, e.g. 40
                    // gives line top minus 10 to line top plus 60.
                    val height = paint.getFontMetrics(fontMetrics)
                    if (startLine == endLine) {
                        val y = layout.getLineTop(startLine) * 1f
                        canvas?.drawRect(
                            left,
                            y - height / 4,
                            right,
                            y + height + height / 2,
                            paint
                        )
                    } else {
                        val y1 = layout.getLineTop(startLine) * 1f
                        val y2 = layout.getLineTop(endLine) * 1f
                        canvas?.drawRect(
                            left,
                            y1 - height / 4,
                            offset + layout.getLineRight(startLine),
                            y1 + height + height / 2,
                            paint
                        )
                        canvas?.drawRect(
                            offset + layout.getLineLeft(endLine),
                            y2 - height / 4,
                            right,
                            y2 + height + height / 2,
                            paint
                        )
                        // Lines strictly between the first and last are filled across their whole
                        // width.
                        ++startLine
                        while (startLine < endLine) {
                            val lineTop = layout.getLineTop(startLine) * 1f
                            canvas?.drawRect(
                                offset + layout.getLineLeft(startLine),
                                lineTop - height / 4,
                                offset + layout.getLineRight(startLine),
                                lineTop + height + height / 2,
                                paint
                            )
                            ++startLine
                        }
                    }

                    paint.color = currentColor
                    paint.style = currentStyle
                }
            }
        } ?: post {
            invalidate()
        }

        super.onDraw(canvas)
    }
}
