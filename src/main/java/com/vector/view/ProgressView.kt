/*
 * An image view that spins its drawable with an infinite rotation loaded from resources, set to
 * 500 ms per turn. resumeOnAttach remembers whether a spin was running when the view left the
 * window, so it can restart on re-attach. stop clears that flag, so a view that was stopped stays
 * still.
 */
package com.vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.talronex.R

@Suppress("MemberVisibilityCanBePrivate")
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set on detach when an animation was running, and cleared by stop.
     */
    private var resumeOnAttach = false

    private val anim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
    }

    private fun getDuration(): Long {
        return 500L
    }

    init {
        scaleType = ScaleType.FIT_XY
        // Replaces whatever duration the resource set with the value from getDuration.
        anim.duration = getDuration()
    }

    fun start() {
        startAnimation(anim)
    }

    fun startAnim() = start()

    fun stopAnim() = stop()

    fun stop() {
        resumeOnAttach = false
        clearAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a view that is animating at detach time is marked to resume.
        animation?.apply {
            resumeOnAttach = true
            clearAnimation()
        }
    }
}
