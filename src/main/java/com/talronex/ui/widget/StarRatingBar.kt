package com.talronex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * A row of [starCount] stars filled up to [rating] (halves are drawn as halves). Unless
 * [isIndicator], a tap sets the rating to the star under it and tells [onRatingChange].
 */
class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var starCount = 5
        set(value) {
            field = value.coerceAtLeast(1)
            requestLayout()
        }

    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, starCount.toFloat())
            invalidate()
        }

    var isIndicator = true

    var onRatingChange: ((Float) -> Unit)? = null

    var filledColor = Color.parseColor("#FFB400")
    var emptyColor = Color.parseColor("#DDDDDF")

    private val density = resources.displayMetrics.density
    private val starSize = 14 * density
    private val gap = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (starCount * starSize + (starCount - 1) * gap).toInt() + paddingLeft + paddingRight
        val h = starSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    private fun starPath(cx: Float, cy: Float, r: Float): Path {
        star.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) r else r * 0.45f
            val angle = Math.toRadians(-90.0 + i * 36.0)
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        return star
    }

    override fun onDraw(canvas: Canvas) {
        val r = starSize / 2
        val cy = paddingTop + r
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + gap)
            val path = starPath(left + r, cy, r)
            paint.color = emptyColor
            canvas.drawPath(path, paint)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, 0f, left + starSize * fill, height.toFloat())
                paint.color = filledColor
                canvas.drawPath(path, paint)
                canvas.restore()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isIndicator) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x - paddingLeft
            rating = ceil(x / (starSize + gap)).coerceIn(1f, starCount.toFloat())
            onRatingChange?.invoke(rating)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
