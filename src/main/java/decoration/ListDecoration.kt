/*
 * getItemOffsets reserves a gap of size pixels after each item, and onDraw paints a rectangle into
 * that gap; both pick the side with horizontal and skip the same items with isLast.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain divider between the items of a list: [size] pixels of [color] after every item but the
 * last, across a vertical list or down a horizontal one.
 */
open class ListDecoration @JvmOverloads constructor(
    var size: Int = 1,
    @ColorInt color: Int = 0xFFEEEEEE.toInt(),
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    /**
     * Reads and writes the paint's colour, so the constructor's color is only the starting value.
     */
    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    /**
     * Layout managers other than LinearLayoutManager and its subclasses count as vertical.
     */
    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    private fun isLast(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a divider and 4 does not; a view with no adapter
        // position, such as one being removed, gets none either.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(parent, view)) return
        if (horizontal(parent)) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size <= 0) return
        val horizontal = horizontal(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(parent, child)) continue
            if (horizontal) {
                // Adding the translation keeps the divider with its item while the item animates.
                val left = child.right.toFloat() + child.translationX
                c.drawRect(left, child.top.toFloat(), left + size, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat() + child.translationY
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
            }
        }
    }
}
