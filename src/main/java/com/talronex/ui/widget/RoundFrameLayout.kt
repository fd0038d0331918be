/*
 * FrameLayout that clips its canvas in onDraw to a rounded rectangle. The radius comes from the
 * cornerRadius styleable attribute, read as dp and converted to pixels. onMeasure keeps rectF
 * equal to the measured bounds and onDraw rebuilds the path from it on each draw, so the clip
 * follows size changes. A radius of zero, the default, draws unclipped.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talronex.R
import com.vector.fitter.FitterFactory

class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var rectF = RectF()

    val path = Path()

    var cornerRadius = 0f

    init {
        if (!isInEditMode) {
            // FrameLayout skips onDraw by default; without this the clip would never run.
            setWillNotDraw(false)
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundFrameLayout,
                0,
                0
            )
            try {
                // Loops only over attributes set in XML; an unset cornerRadius leaves the field at
                // 0f.
                val count = typedArray.indexCount
                for (i in 0 until count) {
                    val index = typedArray.getIndex(i)

                    when (index) {
                        R.styleable.RoundFrameLayout_cornerRadius ->
                            cornerRadius = FitterFactory.getOrCreate().dpToPx(typedArray.getFloat(index, 0f)).toFloat()
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (cornerRadius > 0) {
            path.reset()
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas!!.clipPath(path)
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rectF.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }
}
