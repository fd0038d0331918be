/*
 * Shortcut animations for views, built on ViewPropertyAnimator, plus ObjectAnimator with
 * WidthHolder for width. Most helpers configure animate() without calling start() and rely on the
 * animator starting pending changes on its own. moveY and translateY call start() explicitly.
 */
package com.vector.ext.view

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator

const val DEFAULT_DURATION = 500L

fun View.fadeIn(duration: Long = DEFAULT_DURATION) {
    alphaTo(1, duration)
}

fun View.fadeOut(duration: Long = DEFAULT_DURATION) {
    alphaTo(0, duration)
}


/**
 * With the default center pivot, this puts the scaled view's visible top-left corner at (x, y).
 * Example: width 200 at scale 0.5 sets x to x - 50, and shrinking around the center moves the
 * visible left edge back by 50.
 */
fun View.scaleAround(x: Float, y: Float, scale: Float = 1f, duration: Long = DEFAULT_DURATION): ViewPropertyAnimator {
    return animate().setDuration(duration)
        .scaleX(scale)
        .scaleY(scale)
        .x(x - (1 - scale) * width / 2)
        .y(y - (1 - scale) * height / 2)
}


fun View.rotateTo(degree: Int, duration: Long = DEFAULT_DURATION) {
    animate().setDuration(duration).rotation(degree.toFloat())
}

fun View.scaleXTo(scale: Float, duration: Long) {
    animate().setDuration(duration).scaleX(scale)
}


/**
 * Because the target is an Int, only 0 and 1 fall inside the 0 to 1 alpha range.
 */
fun View.alphaTo(alpha: Int, duration: Long = DEFAULT_DURATION) {
    animate().setDuration(duration).alpha(alpha.toFloat())
}

fun View.setAnimatorListener(listener: AnimatorListenerAdapter) {
    animate().setListener(listener)
}


fun View.moveTo(x: Float, y: Float) {
    // At scale 1 both shift terms are 0, and a zero duration makes the view jump straight to (x,
    // y).
    scaleAround(x, y, 1f, 0)
}


fun View.moveY(y: Float, duration: Long = DEFAULT_DURATION) {
    animate().setDuration(duration).y(y).start()
}


fun View.translateY(translateY: Float, duration: Long = DEFAULT_DURATION) {
    animate().setDuration(duration).yBy(translateY).start()
}

fun View.animateWidth(width: Int, duration: Long) {
    // ObjectAnimator reaches the "width" property through WidthHolder's accessors, and with one
    // target value it starts from the current layout width.
    ObjectAnimator.ofInt(WidthHolder(this), "width", width)
        .setDuration(duration)
        .start()
}
