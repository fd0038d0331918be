package com.talronex.binding

import com.vector.view.scrollable.ListView

/** The card detail list's spacing; see ListBindingAdapter. */
object ListStyleBindingAdapter {

    @JvmStatic
    fun setDivider(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) =
        ListBindingAdapter.setItemSpacing(list, space, bottom, start, end)
}
