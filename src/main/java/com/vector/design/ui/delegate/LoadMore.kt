package com.vector.design.ui.delegate

import androidx.recyclerview.widget.RecyclerView
import com.vector.ext.findLastVisiblePosition

/**
 * Load-more side of a list: watches the list scroll and asks [onLoad] for the next page when the
 * last item comes into view. It asks again only after the page came in ([complete]); it does not
 * ask while disabled, while a page loads, or once all pages are in ([State.NO_MORE], [State.END]).
 */
class LoadMore(private val list: RecyclerView, private val onLoad: (State) -> Unit) {

    enum class State {
        /** Ready to load the next page. */
        IDLE,
        /** A page is being loaded. */
        LOADING,
        /** All pages are in. */
        NO_MORE,
        /** All pages are in and the list is empty. */
        END,
        /** The last page failed; loading again retries it. */
        ERROR
    }

    /** The controls of a list's load-more side. */
    interface Controls {
        fun setLoadState(state: State)
        fun loadComplete()
        fun setLoadEnabled(enabled: Boolean)
    }

    var state: State = State.IDLE
        set(value) {
            if (field == value) return
            field = value
            onStateChanged?.invoke(value)
        }

    var enabled: Boolean = true

    /** How many items before the end the next page is asked for. */
    var threshold: Int = 1

    var onStateChanged: ((State) -> Unit)? = null

    /** Whether the list lets a page load now, besides [enabled]. */
    var canLoad: () -> Boolean = { true }

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Also called with no move after a layout, so a page too short to scroll asks for
                // the next one; then posted, as the footer it shows may not change the list mid-layout.
                if (state == State.IDLE && canLoad() && reachedEnd()) {
                    if (dx == 0 && dy == 0) recyclerView.post { load() } else load()
                }
            }
        })
    }

    private fun reachedEnd(): Boolean {
        val count = list.adapter?.itemCount ?: return false
        val last = list.layoutManager?.findLastVisiblePosition() ?: return false
        return count > 0 && last != RecyclerView.NO_POSITION && last >= count - threshold
    }

    /**
     * Asks for the next page, from [State.IDLE] or to retry after [State.ERROR].
     */
    fun load() {
        if (!enabled || (state != State.IDLE && state != State.ERROR)) return
        state = State.LOADING
        onLoad(State.LOADING)
    }

    /** The page came in: more may be loaded. */
    fun complete() {
        state = State.IDLE
    }
}
