/*
 * Routes the follow list's spacing to the shared ListBindingAdapter.setItemSpacing.
 */
package com.talronex.binding

import com.vector.view.scrollable.ListView

/** The follow list's spacing; see ListBindingAdapter. */
object ListViewBindings {

    /**
     * Arguments pass through unchanged.
     */
    @JvmStatic
    fun setItemSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) =
        ListBindingAdapter.setItemSpacing(list, space, bottom, start, end)
}
