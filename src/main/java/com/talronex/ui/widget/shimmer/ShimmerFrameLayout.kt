/*
 * An endless 0-to-1 animator drives progress and redraws the frame at each step. dispatchDraw
 * paints the children and then, only while the animator runs, a translucent white gradient band
 * whose position is set by progress. startShimmer and stopShimmer start and cancel the animator,
 * and detaching from the window cancels it too.
 */
package com.talronex.ui.widget.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/** A placeholder frame that sweeps a light band across its children while it shimmers. */
class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    val isShimmerStarted: Boolean get() = animator.isStarted

    init {
        setWillNotDraw(false)
    }

    /** Starts the sweep; with restart, a running sweep starts over from the left. */
    fun startShimmer(restart: Boolean = false) {
        if (animator.isStarted && !restart) return
        // Cancelling before starting makes the sweep begin again from progress 0.
        animator.cancel()
        animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!animator.isStarted || width == 0) return
        val band = width / 3f
        // The band is a third of the width and runs from just off the left edge to just off the
        // right. A width of 300 gives x = -100 at progress 0, 100 at 0.5 and 300 at 1.
        val x = -band + (width + band) * progress
        paint.shader = LinearGradient(x, 0f, x + band, 0f,
            intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
