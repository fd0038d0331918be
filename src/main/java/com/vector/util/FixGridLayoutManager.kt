/*
 * A GridLayoutManager whose scrolling can be switched off. When canScroll is false, both
 * directions report no scrolling; otherwise the grid's orientation decides.
 */
package com.vector.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class FixGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean, val canScroll : Boolean) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        if (!canScroll) return false
        return super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        if (!canScroll) return false
        return super.canScrollVertically()
    }
}
