package com.vector.databinding.onBind

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * Another name screens give OnBindHelper's builders, with the forms they call.
 */
object Commands {
    fun clickAction(block: (View) -> Unit) = BindingCommand(block)

    object Recycler {
        /** The block gets the list, dx, dy and the first visible position. */
        fun onScroll(block: (RecyclerView, Int, Int, Int) -> Unit) = ScrollChangeListener(block)
    }

    object Paging {
        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }
}
