/*
 * Both layout and every scroll step run fill, which scraps all attached views and lays out every
 * item again from position 0, shifting the rows up by scrollOffset. fill also recomputes
 * contentHeight, which scrollVerticallyBy uses to clamp the next scroll, so before the first
 * layout the maximum offset is zero and no scroll happens.
 */
package com.vector.view.scrollable

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Lays items out left to right, wrapping to a new row when an item does not fit the width;
 * scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        fill(recycler, state)
    }

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // The x > paddingLeft test keeps an item wider than the row on a row of its own. With
            // right 300 and x 200, an item 150 wide gives 350 > 300, so it starts the next row at
            // paddingLeft.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            val top = y - scrollOffset
            // Items wholly above or below the view are still measured, so the rows after them stay
            // in place, but they go back to the recycler instead of being laid out.
            if (top + h < 0 || top > height) {
                removeAndRecycleView(view, recycler)
            } else {
                layoutDecoratedWithMargins(view, x, top, x + w, top + h)
            }
            x += w
            rowHeight = max(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = max(0, contentHeight - height)
        // With offset 100, maxOffset 150 and dy 80, the sum 180 is clamped to 150 and 50 is
        // consumed; returning less than dy tells the list it reached the edge.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        fill(recycler, state)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position == 0) {
            scrollOffset = 0
            requestLayout()
        }
    }

    fun findFirstVisibleItemPosition(): Int =
        getChildAt(0)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
}
