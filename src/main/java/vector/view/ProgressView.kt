/*
 * Image view that plays the rotate_infinite animation resource with a 500 ms duration. Detaching
 * while animating clears the animation and marks it for restart, so reattaching resumes it;
 * stopAnim clears that mark so a stopped view stays still.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import vector.R
import kotlin.jvm.JvmOverloads

/**
 *  Image view that keeps rotating while progress is shown.
 */

class ProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private var restartOnAttach = false

  private val duration: Long
    get() = 500L
  /**
   * It is loaded lazily, but init touches it first, so it is created at construction.
   */
  private val anim by lazy {
    AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
  }

  init {
    scaleType = ImageView.ScaleType.FIT_XY
    anim.duration = duration
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (restartOnAttach) startAnim()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (this.animation != null) {
      restartOnAttach = true
      clearAnimation()
    }
  }

  fun startAnim() {
    startAnimation(anim)
  }

  fun stopAnim() {
    restartOnAttach = false
    clearAnimation()
  }
}
