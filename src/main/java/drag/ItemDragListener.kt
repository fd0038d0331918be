package drag

import androidx.recyclerview.widget.RecyclerView

/** What a list does as its items are dragged: a move (true when the list moved it), the end of a drag. */
interface ItemDragListener {
    fun onMove(from: Int, to: Int): Boolean

    fun onDragEnd(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder)

    fun onItemClear(holder: RecyclerView.ViewHolder?)
}
