package com.vector.util

import android.animation.ValueAnimator

object AnimUtils {
    /** An animator from [from] to [to] over [duration] ms; null when there is nothing to animate. */
    @JvmStatic
    fun ofInt(from: Int, to: Int, duration: Long): ValueAnimator? {
        if (from == to) return null
        return ValueAnimator.ofInt(from, to).setDuration(duration)
    }
}
