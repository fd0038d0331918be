/*
 * Fades a view's background between a base color and a translucent black shade, building a fresh
 * value animator on each fade.
 */
package app.ui.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ViewColorFader(val alpha: Float, view: View) : ViewFader(view) {

  /**
   * Starts at 0, which is fully transparent, and is the color reset restores.
   */
  private var backgroundColor = 0

  /**
   * Black with alpha scaled to 0..255, so alpha 0.5 gives argb(127, 0, 0, 0).
   */
  private val shadedColor = Color.argb((alpha * 255).toInt(), 0, 0, 0)

  private val colorEvaluator = ArgbEvaluator()

  override fun fadeIn() {
    // Runs from the shade back to the base color; ArgbEvaluator blends each channel separately.
    ValueAnimator.ofObject(colorEvaluator, shadedColor, backgroundColor).apply {
      addUpdateListener { animator ->
        view().setBackgroundColor(animator.animatedValue as Int)
      }
      interpolator = FastOutSlowInInterpolator()
    }.setDuration(duration()).start()
  }

  override fun fadeOut() {
    // Reverse direction of fadeIn: from the base color to the shade.
    ValueAnimator.ofObject(colorEvaluator, backgroundColor, shadedColor).apply {
      addUpdateListener { animator ->
        view().setBackgroundColor(animator.animatedValue as Int)
      }
      interpolator = FastOutSlowInInterpolator()
    }.setDuration(duration()).start()
  }

  override fun reset() {
    view().setBackgroundColor(backgroundColor)
  }
}
