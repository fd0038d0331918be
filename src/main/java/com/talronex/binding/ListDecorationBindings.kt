/*
 * Forwards the reply list's spacing to ListBindingAdapter.setItemSpacing.
 */
package com.talronex.binding

import com.vector.view.scrollable.ListView

/** The reply list's spacing; see ListBindingAdapter. */
object ListDecorationBindings {

    /**
     * Values are dp; a null leaves that part unchanged.
     */
    @JvmStatic
    fun setSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) =
        ListBindingAdapter.setItemSpacing(list, space, bottom, start, end)
}
