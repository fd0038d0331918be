package com.vector.view.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talronex.R
import com.vector.design.ui.adapter.FooterAdapter
import com.vector.design.ui.delegate.LoadMore
import com.vector.design.ui.delegate.SwipeRefresh
import com.vector.util.LayoutManagers

/**
 * A pull-to-refresh list that loads more pages as it scrolls to its end. The items are shown by
 * [scrollable]; a footer after them shows the load-more state (loading, no more, failed: tap to
 * retry).
 */
open class ListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), ListBindTarget<RecyclerView>, SwipeRefresh.Controls {

    override val scrollable: RecyclerView = RecyclerView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** The items' adapter, with the load-more footer after them. */
    var adapter: FooterAdapter<*>? = null
        private set

    private var noMoreText: CharSequence? = null

    private val loadMore = LoadMore(scrollable) { state -> onLoadMore?.invoke(this, state) }

    /** Called with [LoadMore.State.LOADING] when the next page is wanted. */
    var onLoadMore: ((ListBindTarget<*>, LoadMore.State) -> Unit)? = null

    private var refreshListener: OnRefreshListener? = null

    init {
        loadMore.onStateChanged = { updateFooter() }
        // No page is asked for while the first one is refreshed, nor where no one loads pages (it would show loading for ever).
        loadMore.canLoad = { !isRefreshing && onLoadMore != null }
    }

    fun setAdapter(data: RecyclerView.Adapter<*>?) {
        val wrapped = data?.let { wrap(it) }
        adapter = wrapped
        scrollable.adapter = wrapped
        updateFooter()
    }

    private fun <VH : RecyclerView.ViewHolder> wrap(data: RecyclerView.Adapter<VH>) = FooterAdapter(data).also {
        it.footerFactory = ::createFooter
        it.footerBinder = ::bindFooter
        it.data.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateFooter()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateFooter()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateFooter()
        })
    }

    fun setLayoutManager(type: LayoutManagers.LayoutManagerType?) {
        val manager = type?.create(scrollable)
        if (manager is GridLayoutManager) {
            // The footer takes a whole row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (position >= (adapter?.dataCount() ?: 0)) manager.spanCount else 1
            }
        }
        scrollable.layoutManager = manager
    }

    fun setNoMoreText(text: CharSequence?) {
        noMoreText = text
        adapter?.updateFooter()
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
        super.setOnRefreshListener(listener)
        // A refresh asked for before the screen's binding handed the listener runs now.
        if (listener != null && refreshPending) {
            refreshPending = false
            listener.onRefresh()
        }
    }

    private var refreshPending = false

    /** Loads the first page again: more pages may follow it. */
    fun refresh() {
        loadMore.state = LoadMore.State.IDLE
        refreshListener?.onRefresh() ?: run { refreshPending = true }
    }

    /** [refresh], showing the refresh indicator until [stopLoading]. */
    override fun autoRefresh() {
        isRefreshing = true
        refresh()
    }

    fun reload() = autoRefresh()

    override fun setEnabledRefresh(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun setLoadState(state: LoadMore.State) {
        loadMore.state = state
    }

    fun setLoadMoreState(state: LoadMore.State) = setLoadState(state)

    override fun loadComplete() = loadMore.complete()

    fun loadMoreComplete() = loadComplete()

    fun finishLoadMore() = loadComplete()

    override fun setLoadEnabled(enabled: Boolean) {
        loadMore.enabled = enabled
        updateFooter()
    }

    override fun stopLoading() {
        isRefreshing = false
        if (loadMore.state == LoadMore.State.LOADING) loadMore.complete()
    }

    /** [stopLoading] after [delay] ms; with [noMore], no further page is asked for. */
    fun finishLoad(delay: Int, noMore: Boolean) {
        postDelayed({
            stopLoading()
            if (noMore) setLoadState(LoadMore.State.NO_MORE)
        }, delay.toLong())
    }

    fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) scrollable.smoothScrollToPosition(position) else scrollable.scrollToPosition(position)
    }

    fun scrollToTop(position: Int, smooth: Boolean) = scrollToPosition(position, smooth)

    fun scrollToItem(position: Int, smooth: Boolean) = scrollToPosition(position, smooth)

    fun moveToPosition(position: Int, smooth: Boolean) = scrollToPosition(position, smooth)

    fun scrollTo(position: Int, smooth: Boolean) = scrollToPosition(position, smooth)

    /** The footer shows while a page loads, once all are in, or when one failed; not on an empty list. */
    private fun updateFooter() {
        val wrapped = adapter ?: return
        val state = loadMore.state
        wrapped.footerShown = loadMore.enabled && wrapped.dataCount() > 0 &&
            (state == LoadMore.State.LOADING || state == LoadMore.State.NO_MORE || state == LoadMore.State.ERROR)
        wrapped.updateFooter()
    }

    private fun createFooter(parent: ViewGroup): View {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.gravity = Gravity.CENTER
        // The layout manager's own params type, so bindFooter can make a grid footer full span.
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.layoutParams = (parent as? RecyclerView)?.layoutManager?.generateLayoutParams(params) ?: params
        return text
    }

    private fun bindFooter(view: View) {
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        val state = loadMore.state
        (view as TextView).text = when (state) {
            LoadMore.State.NO_MORE -> noMoreText ?: context.getString(R.string.vector_load_more_no_more)
            LoadMore.State.ERROR -> context.getString(R.string.vector_load_more_error)
            else -> context.getString(R.string.vector_load_more_loading)
        }
        view.setOnClickListener(if (state == LoadMore.State.ERROR) View.OnClickListener { loadMore.load() } else null)
    }
}
