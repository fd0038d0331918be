/*
 * Slides the layout vertically by animating its own top margin between minus its height and zero
 * over 300 ms. setShowOrGone picks the direction from a View visibility constant. Each new
 * animation cancels the previous one, so only one drives the margin at a time.
 */
package com.talronex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

class AnimUpDownConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Does nothing unless the parent gave this view MarginLayoutParams. Assigning layoutParams
     * again is what makes the parent lay out the new margin.
     */
    private fun setTopMargin(margin: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(it.leftMargin, margin, it.rightMargin, it.bottomMargin)
            layoutParams = it
        }
    }

    private fun animateShow() {
        // The new animator always starts from -height, not from the current margin. Reversing a
        // hide halfway therefore restarts from fully hidden.
        animator?.cancel()
        // With height 200 the margin runs -200 → 0, pulling the layout down into place. If the
        // view is not yet measured, height is 0 and nothing moves.
        animator = ValueAnimator.ofInt(-height, 0).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                setTopMargin(it.animatedValue as Int)
            }
        }
        animator?.start()
    }

    private fun animateHide() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, -height).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                setTopMargin(it.animatedValue as Int)
            }
        }
        animator?.start()
    }

    /**
     * Stops margin updates once the view has left the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * Only VISIBLE and GONE are acted on; INVISIBLE and other values are ignored. The view's
     * actual visibility is never changed.
     */
    fun setShowOrGone(show: Int) {
        when (show) {
            View.VISIBLE -> {
                animateShow()
            }

            View.GONE -> {
                animateHide()
            }
        }
    }
}
