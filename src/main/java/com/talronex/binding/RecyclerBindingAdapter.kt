/*
 * Forwards list setup, decoration and item clicks unchanged to RecyclerBindingAdapters, whose view
 * tags keep track of what was already attached.
 */
package com.talronex.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.util.LayoutManagers

/** The warehouse product list; see RecyclerBindingAdapters. */
object RecyclerBindingAdapter {
    /**
     * A layout manager type already tagged on the view is not recreated, and initIndex scrolls
     * only on its first non-null value.
     */
    @JvmStatic
    fun bindItems(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = RecyclerBindingAdapters.setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun setItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = RecyclerBindingAdapters.setItemDecoration(view, decoration)

    /**
     * A null singleClick counts as true.
     */
    @JvmStatic
    fun setOnItemClick(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        RecyclerBindingAdapters.setOnItemClick(view, itemClick, longClick, singleClick)
}
