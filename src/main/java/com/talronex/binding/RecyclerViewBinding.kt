/*
 * Forwards the deck detail lists' setup and decorations to RecyclerBindingAdapters.
 */
package com.talronex.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.util.LayoutManagers

/** The deck detail page's lists; see RecyclerBindingAdapters. */
object RecyclerViewBinding {
    /**
     * Items reach the adapter only if it is a BindingListAdapter.
     */
    @JvmStatic
    fun bindList(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = RecyclerBindingAdapters.setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    /**
     * Divider and spacing share one decoration slot on the view: setting one removes the
     * decoration set before, so the two cannot be shown together; passing the same instance again
     * changes nothing.
     */
    @JvmStatic
    fun setDividerDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = RecyclerBindingAdapters.setItemDecoration(view, decoration)

    @JvmStatic
    fun setSpaceDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = RecyclerBindingAdapters.setItemDecoration(view, decoration)
}
