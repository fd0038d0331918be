/*
 * ItemTouchHelper asks getMovementFlags as a drag starts, and reports each crossing of another
 * item to onMove, whose result tells it whether the move was made. On the drop it calls clearView.
 */
package drag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Long-press dragging of a list's items, in every direction on a grid and up or down on a list;
 * the listener decides each move. No swiping.
 */
class ItemDragCallback(private val listener: ItemDragListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val grid = recyclerView.layoutManager is GridLayoutManager || recyclerView.layoutManager is StaggeredGridLayoutManager
        val drag = if (grid) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Zero swipe flags, matching the disabled swipe below.
        return makeMovementFlags(drag, 0)
    }

    /**
     * The positions are within the binding adapter and are passed as they come; they may be
     * NO_POSITION if a holder is no longer bound.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The listener hears onItemClear before onDragEnd, after the helper has reset the view.
        listener.onItemClear(viewHolder)
        listener.onDragEnd(recyclerView, viewHolder)
    }
}
