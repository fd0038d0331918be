/*
 * Keeps a Parts record for each ListView in a view tag and builds the list's adapter from it. The
 * rows are an optional header, the data adapter, an empty row and an optional footer, joined by a
 * ConcatAdapter when more than one is present. setAdapter, setHeaderView and setFooterView all go
 * through attach, which rebuilds only when something changed and then reapplies grid span sizes.
 * Click, long-click and scroll callbacks read the same Parts at event time and turn adapter
 * positions into item indices by subtracting the header row. Load-more, refresh, decoration,
 * animation and nesting settings go to the ListView or its inner RecyclerView, and most other
 * members are further binding names that forward to these.
 */
package com.vector.databinding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.vector.databinding.onBind.ListScrollListener
import com.vector.databinding.onBind.OnLoadMore
import com.vector.databinding.onBind.OnRefresh
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.design.ui.adapter.ItemClickSupport
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView

/**
 * List adapters of a [ListView]: its adapter and items with an optional header view, footer view
 * and empty layout; item clicks; load more and refresh; layout manager, decoration and scrolling.
 *
 * Item positions handed to the listeners count the items only, not the header.
 */
object ListViewBindingAdapter {

    /** What the adapters set on one list, kept in a view tag. */
    private class Parts {
        /**
         * The data adapter last attached. attach compares it by identity to decide whether to
         * rebuild.
         */
        var data: RecyclerView.Adapter<*>? = null
        var header: View? = null
        var footer: View? = null
        /**
         * Layout resource of the empty row. 0 means no empty row, and a null emptyLayout from a
         * binding is stored as 0.
         */
        var emptyLayout: Int = 0
        var itemClick: OnViewPos? = null
        var longClick: ViewIndexFilter? = null
        var footerClick: OnViewPos? = null
        /**
         * Takes empty-row clicks first, with footerClick as the fallback; for the footer row the
         * order is reversed.
         */
        var emptyClick: OnViewPos? = null
        var decoration: RecyclerView.ItemDecoration? = null
        var scrollListener: RecyclerView.OnScrollListener? = null
        /**
         * The empty adapter of the current build. It is kept so attach can detach its data
         * observer before making a new one, and so click routing knows whether the empty row is
         * showing.
         */
        var empty: EmptyAdapter? = null

        /**
         * There is at most one header view, so the header offset is 0 or 1 rows.
         */
        val headerCount: Int get() = if (header != null) 1 else 0
        /**
         * 0 when no adapter is stored, so index checks then match no item.
         */
        val dataCount: Int get() = data?.itemCount ?: 0
    }

    /**
     * Creates the record on first use and stores it on the list, so every later call for that list
     * gets the same object. Callbacks that captured it also see later changes.
     */
    private fun parts(list: ListView): Parts =
        list.getTag(R.id.vbind_list_parts) as Parts? ?: Parts().also { list.setTag(R.id.vbind_list_parts, it) }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Shows one fixed view: the header or the footer. */
    private class OneViewAdapter(private val view: View) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * Always one row, whatever the data holds.
         */
        override fun getItemCount() = 1

        /**
         * A View has only one parent, so the view is taken out of any former parent, such as the
         * list's previous build, before the holder wraps it. A view without RecyclerView layout
         * params gets full width and wrapped height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            (view.parent as? ViewGroup)?.removeView(view)
            if (view.layoutParams !is RecyclerView.LayoutParams) {
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return ViewHolder(view)
        }

        /**
         * The fixed view carries its own content, so binding does nothing.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }

    /**
     * Shows the empty layout as one row while the data adapter has no items. A BindingListAdapter
     * counts as empty only once it got a list, so nothing shows before the first page came in.
     */
    private class EmptyAdapter(private val layout: Int, private val data: RecyclerView.Adapter<*>) :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Holds the row count last reported to RecyclerView. update compares against it so that
         * notify calls always agree with getItemCount.
         */
        private var shown = isEmpty()

        /**
         * Changed, inserted and removed are the events that can change the data count; each one
         * rechecks emptiness.
         */
        private val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
        }

        init {
            data.registerAdapterDataObserver(observer)
        }

        fun detach() = data.unregisterAdapterDataObserver(observer)

        /**
         * Example: a BindingListAdapter whose items are null gives false, so no empty row shows
         * before data arrives. After setData with an empty list it gives true.
         */
        private fun isEmpty(): Boolean = data.itemCount == 0 && (data !is BindingListAdapter<*> || data.items != null)

        /**
         * Example: the data goes from 0 to 3 items. now is false while shown was true, so shown
         * becomes false and row 0 is reported removed. Events that leave emptiness unchanged
         * return early.
         */
        fun update() {
            val now = isEmpty()
            if (now == shown) return
            shown = now
            if (now) notifyItemInserted(0) else notifyItemRemoved(0)
        }

        /**
         * The row count follows shown, never the data directly, so it always matches the last
         * insert or remove reported.
         */
        override fun getItemCount() = if (shown) 1 else 0

        /**
         * Inflated with attachToRoot false, because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }

    /**
     * Sets the adapter and hands it [items] (a BindingListAdapter takes them as its data). The
     * [header] goes before the items, the [footer] after them, and the [emptyLayout] shows while
     * there are none. The adapter is set again only when it or one of these views changed. Every
     * binding leaves the two Nothing? slots null.
     */
    @JvmStatic
    fun setAdapter(
        list: ListView,
        adapter: RecyclerView.Adapter<*>?,
        unused: Nothing?,
        items: List<*>?,
        header: View?,
        footer: View?,
        emptyLayout: Int?,
        unusedToo: Nothing?
    ) {
        // Items go in before attach so that a new EmptyAdapter starts from the new count. They are
        // set even when attach then finds nothing changed and returns early.
        if (adapter is BindingListAdapter<*>) setData(adapter, items)
        attach(list, adapter, header, footer, emptyLayout ?: 0)
    }

    private fun attach(list: ListView, adapter: RecyclerView.Adapter<*>?, header: View?, footer: View?, layout: Int) {
        val parts = parts(list)
        // Nothing changed and an adapter is in place, so the current one is kept and the list is
        // not reset. A list whose adapter is null always rebuilds.
        if (parts.data === adapter && parts.header === header && parts.footer === footer && parts.emptyLayout == layout &&
            list.adapter != null
        ) return
        parts.data = adapter
        parts.header = header
        parts.footer = footer
        parts.emptyLayout = layout
        // The old empty adapter stops observing the data adapter before it is dropped.
        parts.empty?.detach()
        parts.empty = if (adapter != null && layout != 0) EmptyAdapter(layout, adapter) else null
        // The order here is the row order: header, items, empty row, footer. Example: header and
        // footer set with emptyLayout 0 gives three pieces.
        val pieces = listOfNotNull<RecyclerView.Adapter<*>>(header?.let { OneViewAdapter(it) }, adapter, parts.empty, footer?.let { OneViewAdapter(it) })
        // Isolated view types keep the view-type numbers of the pieces from colliding inside the
        // ConcatAdapter.
        list.setAdapter(
            when {
                // Without a data adapter the list gets none, even when a header or footer is
                // stored.
                adapter == null -> null
                // Only the data adapter is present, so it is set directly without wrapping.
                pieces.size == 1 -> adapter
                else -> ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(), pieces)
            }
        )
        // A rebuild changes which positions are items, so grid span sizes are applied again.
        applySpans(list)
    }

    /**
     * A star-projected adapter cannot take the list directly. The casts are not checked at run
     * time, so an item of the wrong type shows up only when the adapter uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setData(adapter: BindingListAdapter<*>, items: List<*>?) {
        (adapter as BindingListAdapter<Any?>).setData(items as List<Any?>?)
    }

    /**
     * This and the other names down to setupList differ only in the binding name. Each passes its
     * values to setAdapter with both Nothing? slots null.
     */
    @JvmStatic
    fun bindAdapter(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun bindItem(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun bindItems(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setItems(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setAdapterAndItems(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setListData(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setup(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setupList(list: ListView, adapter: RecyclerView.Adapter<*>?, unused: Nothing?, items: List<*>?, header: View?, footer: View?, emptyLayout: Int?, unusedToo: Nothing?) =
        setAdapter(list, adapter, null, items, header, footer, emptyLayout, null)

    @JvmStatic
    fun setHeaderView(list: ListView, header: View?) {
        // Keeps the stored adapter, footer and empty layout, so only the header changes. A later
        // setAdapter call replaces it with its own header argument.
        val parts = parts(list)
        attach(list, parts.data, header, parts.footer, parts.emptyLayout)
    }

    @JvmStatic
    fun setFooterView(list: ListView, footer: View?) {
        // Works like setHeaderView but for the footer row; the header and adapter stay as stored.
        val parts = parts(list)
        attach(list, parts.data, parts.header, footer, parts.emptyLayout)
    }

    /**
     * A click on an item goes to [itemClick] with its position among the items, a long click to
     * [longClick]; a click on the footer view or the empty layout goes to [footerClick].
     */
    @JvmStatic
    fun setOnItemClick(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) {
        // Each listener is replaced, even by null. setOnEmptyClick differs: it keeps the earlier
        // long and footer listeners when given null.
        val parts = parts(list)
        parts.itemClick = itemClick
        parts.longClick = longClick
        parts.footerClick = footerClick
        attachClicks(list)
    }

    /**
     * A click on the empty layout (or the footer view) goes to [emptyClick].
     */
    @JvmStatic
    fun setOnEmptyClick(list: ListView, emptyClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) {
        val parts = parts(list)
        parts.emptyClick = emptyClick
        // Null long or footer listeners keep the earlier ones, so this can be bound next to
        // setOnItemClick without clearing them.
        if (longClick != null) parts.longClick = longClick
        if (footerClick != null) parts.footerClick = footerClick
        attachClicks(list)
    }

    /**
     * Null item or footer listeners keep the stored ones. The long click is replaced even by null.
     */
    @JvmStatic
    fun setOnItemLongClick(list: ListView, longClick: ViewIndexFilter?, itemClick: OnViewPos?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick ?: parts(list).itemClick, longClick, footerClick ?: parts(list).footerClick)

    private fun attachClicks(list: ListView) {
        // Listeners go on the inner RecyclerView and are reassigned on each call. They read Parts
        // at click time, so later changes to the header or to the listeners apply without
        // reattaching.
        val support = ItemClickSupport.getOrCreate(list.scrollable)
        support.onItemClickListener = { view, position -> dispatchClick(list, view, position) }
        // Returns false for the header, empty and footer rows and when no long listener is set;
        // otherwise returns the listener's own result. Example: with a header, position 3 gives
        // index 2.
        support.onItemLongClickListener = { view, position ->
            val parts = parts(list)
            val index = position - parts.headerCount
            val long = parts.longClick
            long != null && index in 0 until parts.dataCount && long.block(view, index)
        }
    }

    private fun dispatchClick(list: ListView, view: View, position: Int) {
        val parts = parts(list)
        // Positions count rows of the whole built adapter. Subtracting the header row gives the
        // index among the items.
        val index = position - parts.headerCount
        when {
            // A click on the header row is dropped.
            index < 0 -> Unit
            index < parts.dataCount -> parts.itemClick?.block?.invoke(view, index)
            // The empty row shows only when there are no items, so dataCount is 0 and the index
            // passed is 0.
            index - parts.dataCount < (parts.empty?.itemCount ?: 0) -> (parts.emptyClick ?: parts.footerClick)?.block?.invoke(view, index)
            // The footer sits right after the items and the empty row. Example: a header, 5 items
            // and a footer. Position 6 gives index 5, and 5 - 5 - 0 is 0, so footerClick gets
            // index 5.
            parts.footer != null && index - parts.dataCount - (parts.empty?.itemCount ?: 0) == 0 -> (parts.footerClick ?: parts.emptyClick)?.block?.invoke(view, index)
        }
    }

    /**
     * This and the names down to setViewPositionListener only forward to setOnItemClick, so their
     * null arguments clear those listeners.
     */
    @JvmStatic
    fun bindItemClick(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun bindItemClickListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun onItemClick(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setItemClickListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setItemBinder(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setItemBinding(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setItemListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setItemPositionListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setOnPosition(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setOnPositionListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setOnViewPositionListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setPositionListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    @JvmStatic
    fun setViewPositionListener(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, footerClick: OnViewPos?) =
        setOnItemClick(list, itemClick, longClick, footerClick)

    /**
     * Short forms that set only the item click and clear the long and footer listeners.
     */
    @JvmStatic
    fun setItemClickListener(list: ListView, itemClick: OnViewPos?) = setOnItemClick(list, itemClick, null, null)

    @JvmStatic
    fun setPositionListener(list: ListView, itemClick: OnViewPos?) = setOnItemClick(list, itemClick, null, null)

    @JvmStatic
    fun bindPosition(list: ListView, itemClick: OnViewPos?) = setOnItemClick(list, itemClick, null, null)

    /**
     * Two-argument forms that set the item and long clicks and clear the footer listener.
     */
    @JvmStatic
    fun setItemBinder(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?) = setOnItemClick(list, itemClick, longClick, null)

    @JvmStatic
    fun setItemBinding(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?) = setOnItemClick(list, itemClick, longClick, null)

    @JvmStatic
    fun setItemEvents(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?) = setOnItemClick(list, itemClick, longClick, null)

    @JvmStatic
    fun setListCommand(list: ListView, itemClick: OnViewPos?, longClick: ViewIndexFilter?) = setOnItemClick(list, itemClick, longClick, null)

    /**
     * The listener is asked for the next page when the list scrolled to its end.
     */
    @JvmStatic
    fun setOnLoadMore(list: ListView, listener: OnLoadMore?) {
        // Wraps the OnLoadMore block in a lambda for the list; null removes the listener.
        list.onLoadMore = listener?.let { l -> { target, state -> l.block(target, state) } }
    }

    /**
     * [enabled] and [noMoreText] apply when given.
     */
    @JvmStatic
    fun setOnLoadMore(list: ListView, listener: OnLoadMore?, enabled: Boolean?, noMoreText: String?) {
        // A null enabled or text leaves the list's current state.
        setOnLoadMore(list, listener)
        if (enabled != null) list.setLoadEnabled(enabled)
        if (noMoreText != null) list.setNoMoreText(noMoreText)
    }

    /**
     * The names down to onLoadMore, setFooter included, only set the load-more listener; setFooter
     * does not set a footer view.
     */
    @JvmStatic
    fun setLoadMoreListener(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setLoadMoreStateListener(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setLoadMoreBinder(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setLoadMore(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setOnLoadMoreListener(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setFooter(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun bindLoadMore(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun bindLoadMoreListener(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun onLoadMore(list: ListView, listener: OnLoadMore?) = setOnLoadMore(list, listener)

    @JvmStatic
    fun setLoadMoreEnabled(list: ListView, enabled: Boolean) {
        list.setLoadEnabled(enabled)
    }

    /**
     * These names, bindBooleanOption included, only switch load more on or off.
     */
    @JvmStatic
    fun bindLoadMoreEnabled(list: ListView, enabled: Boolean) = setLoadMoreEnabled(list, enabled)

    @JvmStatic
    fun bindNoMoreEnabled(list: ListView, enabled: Boolean) = setLoadMoreEnabled(list, enabled)

    @JvmStatic
    fun bindBooleanOption(list: ListView, enabled: Boolean) = setLoadMoreEnabled(list, enabled)

    @JvmStatic
    fun setNoMoreText(list: ListView, text: String?) {
        list.setNoMoreText(text)
    }

    /**
     * setFooterText sets the list's no-more text, not a footer view.
     */
    @JvmStatic
    fun bindNoMoreText(list: ListView, text: String?) = setNoMoreText(list, text)

    @JvmStatic
    fun setFooterText(list: ListView, text: String?) = setNoMoreText(list, text)

    /**
     * Pulling the list down runs the listener with the list, which ends the refresh through
     * ListBindTarget.stopLoading.
     */
    @JvmStatic
    fun setOnRefresh(list: ListView, listener: OnRefresh?) {
        // Null clears the refresh listener.
        list.setOnRefreshListener(listener?.let { l -> androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener { l.block(list) } })
    }

    @JvmStatic
    fun bindRefresh(list: ListView, listener: OnRefresh?, enabled: Boolean?) {
        setOnRefresh(list, listener)
        // A null enabled leaves the pull-to-refresh switch as it is.
        if (enabled != null) list.setEnabledRefresh(enabled)
    }

    /**
     * The names down to setHeader only set the refresh listener; setHeader does not set a header
     * view.
     */
    @JvmStatic
    fun bindRefresh(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun bindRefreshBinder(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun refreshHandler(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun setOnRefreshListener(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun setRefreshBinder(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun setHeader(list: ListView, listener: OnRefresh?) = setOnRefresh(list, listener)

    @JvmStatic
    fun setRefreshEnabled(list: ListView, enabled: Boolean) {
        list.setEnabledRefresh(enabled)
    }

    /**
     * These names, setEnabled included, call setEnabledRefresh on the list, not View.setEnabled.
     */
    @JvmStatic
    fun bindRefreshEnabled(list: ListView, enabled: Boolean) = setRefreshEnabled(list, enabled)

    @JvmStatic
    fun setPullRefreshEnabled(list: ListView, enabled: Boolean) = setRefreshEnabled(list, enabled)

    @JvmStatic
    fun setEnabled(list: ListView, enabled: Boolean) = setRefreshEnabled(list, enabled)

    /**
     * Shows or ends the refresh indicator.
     */
    @JvmStatic
    fun setLoading(list: ListView, loading: Boolean) {
        list.isRefreshing = loading
    }

    /**
     * The type makes the layout manager; [reverseLayout] lays a linear list out from its end.
     * Header, footer and empty rows take a whole row of a grid.
     */
    @JvmStatic
    fun setLayoutManager(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) {
        // The ListView makes the manager from the type. reverseLayout is then set only when the
        // result is a LinearLayoutManager, which includes GridLayoutManager.
        list.setLayoutManager(type)
        (list.scrollable.layoutManager as? LinearLayoutManager)?.reverseLayout = reverseLayout
        // A new grid manager has the default span lookup, so the full-row rule is applied again.
        applySpans(list)
    }

    private fun applySpans(list: ListView) {
        // Only a GridLayoutManager needs span sizes; other managers return here.
        val grid = list.scrollable.layoutManager as? GridLayoutManager ?: return
        val parts = parts(list)
        // The lookup holds the list's Parts object, so it follows later header and data changes.
        // Example: spanCount 3 with a header. Position 0 gives -1 and spans 3; positions 1 to
        // dataCount span 1; the empty and footer rows span 3.
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (position - parts.headerCount in 0 until parts.dataCount) 1 else grid.spanCount
        }
    }

    /**
     * These names forward to setLayoutManager unchanged.
     */
    @JvmStatic
    fun bindLayoutManager(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) =
        setLayoutManager(list, type, reverseLayout)

    @JvmStatic
    fun layoutManager(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) =
        setLayoutManager(list, type, reverseLayout)

    @JvmStatic
    fun setLayoutConfig(list: ListView, type: LayoutManagers.LayoutManagerType?, reverseLayout: Boolean) =
        setLayoutManager(list, type, reverseLayout)

    /**
     * One decoration set by these adapters per list: a new one replaces it, null removes it.
     */
    @JvmStatic
    fun setItemDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) {
        val parts = parts(list)
        // Binding the same decoration again does nothing, so it is never added twice.
        if (parts.decoration === decoration) return
        // Only the decoration set here is removed; decorations that other code added to the
        // RecyclerView stay.
        parts.decoration?.let { list.scrollable.removeItemDecoration(it) }
        parts.decoration = decoration
        decoration?.let { list.scrollable.addItemDecoration(it) }
    }

    /**
     * The names down to bindStyle all replace the tracked decoration. addItemDecoration does not
     * add a second one.
     */
    @JvmStatic
    fun setDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    @JvmStatic
    fun addItemDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    @JvmStatic
    fun bindDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    @JvmStatic
    fun bindItemDecoration(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    @JvmStatic
    fun divider(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    @JvmStatic
    fun setDivider(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    /** The list's style: its item decoration. */
    @JvmStatic
    fun bindStyle(list: ListView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(list, decoration)

    /**
     * The listener gets the list's RecyclerView, dx, dy and the first visible position on each
     * scroll; a new one replaces it.
     */
    @JvmStatic
    fun setOnScroll(list: ListView, listener: ListScrollListener?, unused: Nothing?) {
        val parts = parts(list)
        // The listener set earlier here is removed first, so at most one such listener is
        // attached.
        parts.scrollListener?.let { list.scrollable.removeOnScrollListener(it) }
        parts.scrollListener = listener?.let { l ->
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: with a header, and the header row at the top, the listener gets 0 -
                    // 1 = -1.
                    val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    l.block(recyclerView, dx, dy, first - parts.headerCount)
                }
            }
        }
        parts.scrollListener?.let { list.scrollable.addOnScrollListener(it) }
    }

    /**
     * Forwards to setOnScroll unchanged.
     */
    @JvmStatic
    fun setOnTopListener(list: ListView, listener: ListScrollListener?, unused: Nothing?) = setOnScroll(list, listener, null)

    @JvmStatic
    fun setItemAnimator(list: ListView, animator: RecyclerView.ItemAnimator?) {
        list.scrollable.itemAnimator = animator
    }

    /**
     * false removes the item animations.
     */
    @JvmStatic
    fun setItemAnimation(list: ListView, animate: Boolean) {
        // true leaves whatever animator is currently set.
        if (!animate) list.scrollable.itemAnimator = null
    }

    @JvmStatic
    fun setHasFixedSize(list: ListView, fixed: Boolean) {
        list.scrollable.setHasFixedSize(fixed)
    }

    @JvmStatic
    fun setClipToPadding(list: ListView, clip: Boolean) {
        list.scrollable.clipToPadding = clip
    }

    /**
     * Inside a scrolling parent the list lets the parent scroll it (nested scrolling off).
     */
    @JvmStatic
    fun setNestedScrollingEnabled(list: ListView, enabled: Boolean) {
        list.scrollable.isNestedScrollingEnabled = enabled
    }

    @JvmStatic
    fun setNestedScroll(list: ListView, enabled: Boolean) = setNestedScrollingEnabled(list, enabled)

    @JvmStatic
    fun setNestedScrolling(list: ListView, enabled: Boolean) = setNestedScrollingEnabled(list, enabled)

    /**
     * Takes the opposite meaning: true turns nested scrolling off.
     */
    @JvmStatic
    fun setInNestedScroll(list: ListView, inNested: Boolean) = setNestedScrollingEnabled(list, !inNested)

    /**
     * Passes the value as is, so false turns nested scrolling off.
     */
    @JvmStatic
    fun bindScrollable(list: ListView, scrollable: Boolean) = setNestedScrollingEnabled(list, scrollable)

    /**
     * The list asks for the next page when its last item comes into view, and shows its own
     * loading footer and refresh indicator; these forms, which its bindings call with no value or
     * a threshold, leave that as it is.
     */
    @JvmStatic
    fun setLoadMoreThreshold(list: ListView, threshold: Float) {}

    /**
     * Only null fits Nothing?, and nothing is done with it.
     */
    @JvmStatic
    fun setLoadingView(list: ListView, view: Nothing?) {}

    /** A page's loading dialog; the list shows its own indicator, so it is left as it is. */
    @JvmStatic
    fun setLoadingDialog(list: ListView, dialog: com.vector.design.ui.dialog.LoadingDialog?) {}

    /**
     * Like setLoadingView, these Nothing? forms accept only null and change nothing.
     */
    @JvmStatic
    fun setListener(list: ListView, listener: Nothing?) {}

    @JvmStatic
    fun setRefreshWhenWitnessTop(list: ListView, value: Nothing?) {}

    @JvmStatic
    fun bindDefaults(list: ListView, value: Nothing?) {}

    @JvmStatic
    fun bindOptional(list: ListView, value: Nothing?) {}
}
