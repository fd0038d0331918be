package com.talronex.start

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import com.talronex.feed.forgetLastClick
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Taps [view] as a user does: its scrolling parents first bring it into view, then it must be shown
 * (`isShown`), have a width and a height above 0 and lie (at least in part) within its window on the
 * screen; only then is it clicked, and the main looper runs what the click started.
 */
fun tap(view: View) {
    onScreen(view)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Drags a finger from the right of [view] to its left, as a user turns a pager to its next page; [view] must be on the screen as for [tap]. */
fun swipeLeft(view: View) {
    onScreen(view)
    val start = SystemClock.uptimeMillis()
    val y = view.height / 2f
    fun touch(action: Int, step: Int) =
        MotionEvent.obtain(start, start + step * 10L, action, view.width * (0.9f - 0.08f * step), y, 0).also {
            view.dispatchTouchEvent(it)
            it.recycle()
        }
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
    touch(MotionEvent.ACTION_UP, 10)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps a row of a plain list (an AbsListView, such as a dialog's choices) as a finger does: such a list
 * makes its item's click from the touch, not from the row's own click; the row must be on the screen as for [tap].
 */
fun touchRow(row: View) {
    onScreen(row)
    val list = row.parent as AbsListView
    val time = SystemClock.uptimeMillis()
    for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L)) {
        MotionEvent.obtain(time, time + at, action, row.left + row.width / 2f, row.top + row.height / 2f, 0).also {
            list.dispatchTouchEvent(it)
            it.recycle()
        }
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Checks [view] is on the screen as a finger finds it; the last tap is forgotten, as a user's taps lie further apart than the app's debounce. */
private fun onScreen(view: View) {
    forgetLastClick()
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName
    check(view.isShown) { "$name is not shown" }
    check(view.width > 0 && view.height > 0) { "$name is ${view.width}x${view.height} px" }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idle()
    val seen = Rect()
    check(view.getGlobalVisibleRect(seen) && !seen.isEmpty) { "$name lies outside the screen" }
    val metrics = view.resources.displayMetrics
    check(Rect.intersects(seen, Rect(0, 0, minOf(view.rootView.width, metrics.widthPixels), minOf(view.rootView.height, metrics.heightPixels)))) {
        "$name lies outside the screen at $seen"
    }
}
