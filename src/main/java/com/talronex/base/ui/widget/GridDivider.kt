/*
 * Draws hairlines between grid cells. getItemOffsets reserves a strip of size pixels on the right
 * of each cell outside the last column and on top of each cell after the first row, and onDraw
 * paints color into those strips using the same two tests, so painted and reserved areas match.
 * The column comes from the adapter position alone.
 */
package com.talronex.base.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Hairlines between the cells of a grid: [size] pixels wide, in [color]. */
class GridDivider @JvmOverloads constructor(
    var size: Int = 1,
    var color: Int = Color.parseColor("#E5E5E5")
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    /**
     * Any other layout manager counts as one column, so (position + 1) % 1 is always 0 and only
     * top lines appear.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        // With 3 spans, positions 2, 5 and 8 end a row and get no right strip; positions from 3 on
        // get a top strip.
        if ((position + 1) % spanCount != 0) outRect.right = size
        if (position >= spanCount) outRect.top = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = color
        val spanCount = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if ((position + 1) % spanCount != 0) {
                // The right strip starts at the child's right edge and spans the child's full
                // height.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
            if (position >= spanCount) {
                // The top strip lies in the gap just above the child.
                c.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }
}
