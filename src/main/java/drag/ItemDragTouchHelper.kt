package drag

import androidx.recyclerview.widget.ItemTouchHelper

/** The touch helper that runs an [ItemDragCallback] on the list it is attached to. */
class ItemDragTouchHelper(callback: ItemDragCallback) : ItemTouchHelper(callback)
