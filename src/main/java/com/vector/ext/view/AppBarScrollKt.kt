/*
 * Fades an AppBar's background in as a list or RecyclerView scrolls, with the fade distance taken
 * as an offset minus the bar's measured height. attachAlphaWhenMeasured computes that distance at
 * once, or waits for a pre-draw pass to report the height. It then hands the distance to
 * addScrollAlphaListener, which registers one combined scroll listener on the controller. Both
 * scroll callbacks turn the first visible item's position into an alpha from 0 to 255 and push it
 * to the bar and to the optional callback.
 */
package com.vector.ext.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.AbsListView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vector.design.ui.nav.AppBar
import app.ui.scroll.CombinedScrollListener
import app.ui.scroll.ScrollableLoadController

/**
 * Attach an alpha-on-scroll listener to a [ScrollableLoadController] so this
 * [AppBar]'s background alpha transitions as the list scrolls past
 * [offset] minus the bar's height. If the bar has not been measured yet,
 * the listener is attached on the next pre-draw pass.
 *
 * [onAlpha] (optional) receives each alpha value applied to the bar.
 */
fun AppBar.attachAlphaWhenMeasured(controller: ScrollableLoadController, offset: Int, onAlpha: ((Int) -> Unit)? = null) {
    // Waits only when the bar is unmeasured but still laid out; a GONE bar goes straight to the
    // else branch with height 0, so the distance equals offset.
    if (height == 0 && visibility != View.GONE && viewTreeObserver.isAlive) {
        val observer = viewTreeObserver
        if (observer.isAlive) {
            observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val barHeight = height
                    // If the first pre-draw still reports height 0, no scroll listener is attached
                    // at all, because the observer listener is removed below either way.
                    if (barHeight != 0) {
                        addScrollAlphaListener(controller, this@attachAlphaWhenMeasured, offset - barHeight, onAlpha)
                    }
                    // The captured observer stops being alive when the view gets a new one, and
                    // removing from a dead observer throws, so the view's current observer is used
                    // instead.
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(this)
                    }
                    else {
                        this@attachAlphaWhenMeasured.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the pending frame draw.
                    return true
                }
            })
        }
    }
    else {
        // Example: offset 300 and height 100 give a distance of 200 pixels.
        addScrollAlphaListener(controller, this, offset - height, onAlpha)
    }
}

private fun addScrollAlphaListener(controller: ScrollableLoadController, bar: AppBar, distance: Int, onAlpha: ((Int) -> Unit)? = null) {
    controller.setScrollListener(object : CombinedScrollListener() {
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val alpha = when {
                firstVisibleItem == 0 -> {
                    // Example: with distance 200, a first child at top -50 gives 0.25 and alpha
                    // 63; scrolling more than 200 pixels caps the result at 255. A missing child
                    // counts as top 0, so alpha 0.
                    val coerced = ((-(view.getChildAt(0)?.top ?: 0))
                        .toFloat() / distance)
                        .coerceAtMost(1f)
                    (coerced * 255).toInt()
                }
                firstVisibleItem > 0 -> {
                    255
                }
                else -> {
                    0
                }
            }
            bar.setBackgroundAlpha(alpha)
            onAlpha?.invoke(alpha)
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // Throws IllegalArgumentException if the RecyclerView has no layout manager.
            val manager = requireNotNull(view.layoutManager)
            // GridLayoutManager extends LinearLayoutManager, so both branches make the same call;
            // any other manager counts as position 0 and gets the pixel-based fade.
            val firstVisibleItem = when (manager) {
                is GridLayoutManager -> manager.findFirstVisibleItemPosition()
                is LinearLayoutManager -> manager.findFirstVisibleItemPosition()
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the manager allocate one position per span; only the first
                    // span's position is used.
                    val firstVisibleItems = manager.findFirstVisibleItemPositions(null)
                    firstVisibleItems[0]
                }
                else -> 0
            }
            // An empty list reports RecyclerView.NO_POSITION (-1), which falls to the else branch
            // and gives alpha 0.
            val alpha = when {
                firstVisibleItem == 0 -> {
                    // Unlike the list path, a missing first child throws here instead of counting
                    // as top 0.
                    val coerced = ((-requireNotNull(view.getChildAt(0)?.top))
                        .toFloat() / distance)
                        .coerceAtMost(1f)
                    (coerced * 255).toInt()
                }
                firstVisibleItem > 0 -> 255
                else -> 0
            }
            bar.setBackgroundAlpha(alpha)
            onAlpha?.invoke(alpha)
        }
    })
}
