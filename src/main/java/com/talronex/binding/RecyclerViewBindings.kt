/*
 * Forwards the selling filter bar's list setup and item clicks to RecyclerBindingAdapters.
 */
package com.talronex.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.util.LayoutManagers

/** The selling filter bar's list; see RecyclerBindingAdapters. */
object RecyclerViewBindings {
    /**
     * A scroll listener differing from the tagged one replaces it; the same instance again is
     * neither removed nor added twice.
     */
    @JvmStatic
    fun setItems(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = RecyclerBindingAdapters.setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    /**
     * A null singleClick counts as true.
     */
    @JvmStatic
    fun setPositionListener(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        RecyclerBindingAdapters.setOnItemClick(view, itemClick, longClick, singleClick)
}
