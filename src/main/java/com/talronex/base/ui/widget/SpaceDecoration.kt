/*
 * Reserves gaps between a RecyclerView's items and, when colorRes is set, paints them.
 * getItemOffsets chooses by layout manager: a grid shares horizontal across its columns and puts
 * vertical above every row after the first, a linear list puts one gap before every item but the
 * first along its orientation, and anything else gets only top gaps. onDraw calls getItemOffsets
 * again for each visible child, so paint always fills exactly the reserved space. The chained
 * setters and build configure it fluently.
 */
package com.talronex.base.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between a list's items, in pixels: [horizontal] between items side by side and [vertical]
 * between rows. Nothing is added before the first item or after the last. A colour, when given,
 * fills the gaps.
 */
class SpaceDecoration(var horizontal: Int = 0, var vertical: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * 0 means no colour, and onDraw then returns at once.
     */
    @ColorRes
    var colorRes: Int = 0

    private val paint = Paint()

    /**
     * Scratch rect reused by onDraw for every child, so drawing allocates nothing per item.
     */
    private val offsets = Rect()

    fun horizontal(px: Int) = apply { horizontal = px }

    fun vertical(px: Int) = apply { vertical = px }

    /** The same gap both ways. */
    fun size(px: Int) = apply {
        horizontal = px
        vertical = px
    }

    fun colorRes(@ColorRes res: Int) = apply { colorRes = res }

    /** [size] and [colorRes] under the names the pages call them by. */
    fun padding(px: Int) = size(px)

    fun color(@ColorRes res: Int) = colorRes(res)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                val column = lookup.getSpanIndex(position, spanCount)
                val row = lookup.getSpanGroupIndex(position, spanCount)
                // With horizontal 12 and 3 columns: column 0 gets left 0, right 8; column 1 left
                // 4, right 4; column 2 left 8, right 0. Neighbours add up to 12 and outer edges
                // stay 0.
                outRect.left = column * horizontal / spanCount
                outRect.right = horizontal - (column + 1) * horizontal / spanCount
                // The row comes from the span group, so a full-width item counts as one row.
                if (row > 0) outRect.top = vertical
            }
            is LinearLayoutManager -> {
                if (position == 0) return
                // The gap goes before each item, on its left in a horizontal list and on its top
                // otherwise.
                if (lm.orientation == RecyclerView.HORIZONTAL) outRect.left = horizontal else outRect.top = vertical
            }
            else -> if (position > 0) outRect.top = vertical
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (colorRes == 0) return
        // The colour is resolved through the list's context on every draw.
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Cleared first because getItemOffsets sets only some sides and returns early for
            // position 0.
            offsets.setEmpty()
            getItemOffsets(offsets, child, parent, state)
            if (offsets.top > 0) c.drawRect(child.left.toFloat(), (child.top - offsets.top).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            // Left gaps come from grid columns after the first and from horizontal lists.
            if (offsets.left > 0) c.drawRect((child.left - offsets.left).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            if (offsets.right > 0) c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + offsets.right).toFloat(), child.bottom.toFloat(), paint)
        }
    }

    companion object {
        @JvmStatic
        fun build(block: SpaceDecoration.() -> Unit): SpaceDecoration = SpaceDecoration().apply(block)
    }
}
