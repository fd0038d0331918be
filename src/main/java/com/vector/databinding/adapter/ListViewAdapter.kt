/*
 * Maps the binding names used by list layouts onto ListViewBindingAdapter and keeps no state of
 * its own. Where a form has Nothing? slots, they can only hold null, and the call passes null for
 * them explicitly rather than forwarding them.
 */
package com.vector.databinding.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vector.databinding.onBind.ListScrollListener
import com.vector.databinding.onBind.OnLoadMore
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView

/**
 * Another name the bindings give ListViewBindingAdapter; it hands each call on.
 */
object ListViewAdapter {

    /**
     * Adapter, items, header, footer and empty layout pass through unchanged; the second and last
     * target slots always get null.
     */
    @JvmStatic
    fun setItems(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        ListViewBindingAdapter.setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setHeader(list: ListView, header: View?) = ListViewBindingAdapter.setHeaderView(list, header)

    @JvmStatic
    fun setDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = ListViewBindingAdapter.setItemDecoration(list, decoration)

    /**
     * reverseLayout is passed on unchanged, and a null type is left for ListViewBindingAdapter to
     * handle.
     */
    @JvmStatic
    fun setLayoutManager(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) =
        ListViewBindingAdapter.setLayoutManager(list, type, reverseLayout)

    /**
     * Item click, long click and footer click are handed on in that order.
     */
    @JvmStatic
    fun setListCommand(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        ListViewBindingAdapter.setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setLoadMore(list: ListView, listener: OnLoadMore?) = ListViewBindingAdapter.setOnLoadMore(list, listener)

    /**
     * The enable switches forward their Boolean unchanged, with no per-view record kept here.
     */
    @JvmStatic
    fun setLoadMoreEnabled(list: ListView, enabled: Boolean) = ListViewBindingAdapter.setLoadMoreEnabled(list, enabled)

    @JvmStatic
    fun setRefreshEnabled(list: ListView, enabled: Boolean) = ListViewBindingAdapter.setRefreshEnabled(list, enabled)

    @JvmStatic
    fun setScrollCommand(list: ListView, listener: ListScrollListener?, unused: Nothing?) = ListViewBindingAdapter.setOnScroll(list, listener, null)
}
