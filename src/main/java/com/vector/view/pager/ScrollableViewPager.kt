package com.vector.view.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A pager whose swiping can be turned off: with [isScrollable] false it does not page by touch,
 * nor while [allowForward] is false (a drag held at a locked border).
 */
open class ScrollableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.viewpager.widget.ViewPager(context, attrs) {

    var isScrollable: Boolean = true

    protected var allowForward: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && allowForward && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && allowForward && super.onTouchEvent(ev)
}
