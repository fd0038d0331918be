package com.talronex.start

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a user does: its scrolling parents first bring it into view, then it must be shown
 * (`isShown`), have a width and a height above 0 and lie (at least in part) within its window on the
 * screen; only then is it clicked, and the main looper runs what the click started.
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName
    check(view.isShown) { "$name is not shown" }
    check(view.width > 0 && view.height > 0) { "$name is ${view.width}x${view.height} px" }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idle()
    val seen = Rect()
    check(view.getGlobalVisibleRect(seen) && !seen.isEmpty) { "$name lies outside the screen" }
    val root = view.rootView
    check(Rect.intersects(seen, Rect(0, 0, minOf(root.width, root.resources.displayMetrics.widthPixels),
        minOf(root.height, root.resources.displayMetrics.heightPixels)))) { "$name lies outside the screen at $seen" }
    view.performClick()
    looper.idle()
}
