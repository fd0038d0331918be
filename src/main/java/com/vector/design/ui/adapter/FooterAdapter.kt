/*
 * Wraps the adapter data and appends at most one footer row at index dataCount(), so data's
 * positions need no translation. Changes from data arrive through an observer and are forwarded
 * range for range, while setting footerShown inserts or removes the footer row. Footer holders are
 * told apart from data's by their private type.
 */
package com.vector.design.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of [data] and, after them, a footer row while [footerShown] is set (the row a
 * list uses for "loading more", "no more" ...). The footer's view comes from [footerFactory] and is
 * refreshed by [footerBinder].
 */
class FooterAdapter<VH : RecyclerView.ViewHolder>(val data: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private, so no holder made by data can be a FooterHolder; the is-checks in the bind and
     * lifecycle methods rely on that to find the footer.
     */
    private class FooterHolder(view: View) : RecyclerView.ViewHolder(view)

    var footerFactory: ((ViewGroup) -> View)? = null

    var footerBinder: ((View) -> Unit)? = null

    /**
     * Notifies only when the footer row actually appears or disappears. With 5 items and a factory
     * set, going from false to true inserts position 5 and the count goes from 5 to 6. With no
     * factory, both counts stay 0 and nothing is notified.
     */
    var footerShown: Boolean = false
        set(value) {
            val shownBefore = footerCount() > 0
            field = value
            val shownNow = footerCount() > 0
            when {
                !shownBefore && shownNow -> notifyItemInserted(dataCount())
                shownBefore && !shownNow -> notifyItemRemoved(dataCount())
            }
        }

    /** The number of items, without the footer. */
    fun dataCount(): Int = data.itemCount

    /** The number of footer rows shown: 0 or 1. */
    fun footerCount(): Int = if (footerShown && footerFactory != null) 1 else 0

    /** Binds the footer again, when it shows. */
    fun updateFooter() {
        if (footerCount() > 0) notifyItemChanged(dataCount())
    }

    fun isFooter(position: Int): Boolean = position >= dataCount()

    init {
        // Runs at construction, before anything observes this adapter, since RecyclerView rejects
        // a change to stable ids once observers are registered.
        setHasStableIds(data.hasStableIds())
        // Positions of data are the same positions here because the footer follows all items, so
        // each range is forwarded as it is and the footer shifts with inserts and removes.
        data.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
            }
        })
    }

    override fun getItemCount(): Int = dataCount() + footerCount()

    override fun getItemViewType(position: Int): Int =
        if (isFooter(position)) FOOTER_TYPE else data.getItemViewType(position)

    override fun getItemId(position: Int): Long =
        if (isFooter(position)) FOOTER_ID else data.getItemId(position)

    /**
     * The factory is only called when FOOTER_TYPE is requested, which getItemViewType gives only
     * at a position counted by footerCount(), that is, while the factory is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_TYPE) FooterHolder(footerFactory!!(parent))
        else data.onCreateViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterHolder) footerBinder?.invoke(holder.itemView)
        else data.onBindViewHolder(holder as VH, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is FooterHolder) footerBinder?.invoke(holder.itemView)
        else data.onBindViewHolder(holder as VH, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Footer holders are not passed on because data did not create them; the others are cast
        // to VH because data made them in its onCreateViewHolder.
        if (holder !is FooterHolder) data.onViewRecycled(holder as VH)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is FooterHolder) data.onViewAttachedToWindow(holder as VH)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is FooterHolder) data.onViewDetachedFromWindow(holder as VH)
    }

    companion object {
        /**
         * Taken from the far negative end of the Int and Long ranges; data's own view types and
         * ids must avoid these values.
         */
        private const val FOOTER_TYPE = Int.MIN_VALUE + 7
        private const val FOOTER_ID = Long.MIN_VALUE + 7
    }
}
