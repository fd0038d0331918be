/*
 * A LinearLayoutManager that can disable scrolling through canScroll. It also catches exceptions
 * from layout and vertical scrolling instead of letting them propagate.
 */
package com.vector.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean, val canScroll : Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        // When this returns false, RecyclerView does not scroll in this direction.
        if (!canScroll) return false

        return super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        if (!canScroll) return false

        return super.canScrollVertically()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (_ : IndexOutOfBoundsException) {
            // Index errors during layout are ignored
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (_ : Exception) {
            // Returning 0 reports that no distance was scrolled.
            0
        }
    }

    /**
     * With this off, RecyclerView skips predictive pre-layout animations and uses simple item
     * animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
