package com.vector.databinding.onBind

import android.view.View
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * Another name screens give OnBindHelper's builders, with the forms they call.
 */
object Binders {
    fun click(block: (View) -> Unit) = BindingCommand(block)

    object Item {
        fun click(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object Paging {
        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }
}
