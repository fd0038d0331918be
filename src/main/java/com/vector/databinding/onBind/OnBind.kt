/*
 * Groups builders by what they listen to: clicks, item clicks with a position, checked changes of
 * a CompoundButton, refresh and load-more of a list, and app bar states. Each builder makes a new
 * wrapper around its lambda without running it. Scroll.onLoadMore and Paging.onLoadMore build the
 * same LoadMoreStateListener.
 */
package com.vector.databinding.onBind

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.appbar.AppBarLayout
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * Another name screens give OnBindHelper's builders, with the forms they call.
 */
object OnBind {
    fun click(block: (View) -> Unit) = BindingCommand(block)

    fun onClick(block: (View) -> Unit) = BindingCommand(block)

    object Item {
        fun onClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object Checked {
        /**
         * BindCallback casts the button and flag back to these same types when called, so its
         * casts are to the types already passed.
         */
        fun onChanged(block: (CompoundButton, Boolean) -> Unit) = BindCallback(block)
    }

    object Scroll {
        fun onRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object Paging {
        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object AppBar {
        fun onStateChanged(block: Block2<AppBarLayout, State, Unit>) = AppBarStateListener(block)
    }
}
