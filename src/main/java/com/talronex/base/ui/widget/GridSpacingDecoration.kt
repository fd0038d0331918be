package com.talronex.base.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of [spacing] pixels between the cells of a grid, none on the outer edges. With
 * [hasHeader], the first item is a full-width header that takes no gaps and the grid starts after it.
 */
class GridSpacingDecoration @JvmOverloads constructor(
    val spacing: Int,
    val hasHeader: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasHeader) {
            if (position == 0) return
            position--
        }
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount to lm.spanSizeLookup.getSpanIndex(position + if (hasHeader) 1 else 0, lm.spanCount)
            is StaggeredGridLayoutManager ->
                lm.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
