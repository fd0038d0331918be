/*
 * Hands a list and its adapter to FlexLayoutBindingAdapter.bindAdapter, changing neither.
 */
package com.talronex.binding

import com.talronex.ui.widget.FlexLayout
import com.vector.design.ui.adapter.BindingListAdapter

/** The selling filter bar's rarities; see FlexLayoutBindingAdapter. */
object FlexLayoutBindings {

    /**
     * Generic in T, so the adapter's item type must match the list's.
     */
    @JvmStatic
    fun <T> setItems(layout: FlexLayout, adapter: BindingListAdapter<T>, list: List<T>?) =
        FlexLayoutBindingAdapter.bindAdapter(layout, adapter, list)
}
