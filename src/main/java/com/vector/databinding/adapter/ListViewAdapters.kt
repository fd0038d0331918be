/*
 * Forwards binding calls on a ListView to ListViewBindingAdapter, one member per binding name, and
 * adds no state or logic of its own. Each call reaches the matching ListViewBindingAdapter method.
 * That method sets the list's stored parts, click routing and load-more or refresh listeners, so
 * any change in behaviour belongs there.
 */
package com.vector.databinding.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vector.databinding.onBind.OnLoadMore
import com.vector.databinding.onBind.OnRefresh
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView

/**
 * Another name the bindings give ListViewBindingAdapter; it hands each call on.
 */
object ListViewAdapters {

    /**
     * Passes null for both Nothing? slots, the only value that type allows. Returns whatever
     * setAdapter returns, so items still reach a BindingListAdapter before it is attached.
     */
    @JvmStatic
    fun bindList(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        ListViewBindingAdapter.setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setFooterView(list: ListView, footer: View?) {
        // Keeps the adapter, header and empty layout that ListViewBindingAdapter already stored
        // for this list.
        ListViewBindingAdapter.setFooterView(list, footer)
    }

    @JvmStatic
    fun setItemDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = ListViewBindingAdapter.setItemDecoration(list, decoration)

    @JvmStatic
    fun setLayoutManager(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) =
        ListViewBindingAdapter.setLayoutManager(list, type, reverseLayout)

    @JvmStatic
    fun setLoadMoreEnabled(list: ListView, enabled: Boolean) = ListViewBindingAdapter.setLoadMoreEnabled(list, enabled)

    /**
     * setLoadMoreListener and setOnLoadMore are two names for the same call. Either one replaces
     * the list's load-more listener, and null clears it.
     */
    @JvmStatic
    fun setLoadMoreListener(list: ListView, listener: OnLoadMore?) = ListViewBindingAdapter.setOnLoadMore(list, listener)

    @JvmStatic
    fun setOnLoadMore(list: ListView, listener: OnLoadMore?) = ListViewBindingAdapter.setOnLoadMore(list, listener)

    @JvmStatic
    fun setOnRefresh(list: ListView, listener: OnRefresh?) = ListViewBindingAdapter.setOnRefresh(list, listener)

    /**
     * Sets all three click listeners at once. A null argument clears that listener rather than
     * keeping the earlier one.
     */
    @JvmStatic
    fun setOnViewPos(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        ListViewBindingAdapter.setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setRefreshEnabled(list: ListView, enabled: Boolean) = ListViewBindingAdapter.setRefreshEnabled(list, enabled)
}
