/*
 * Mirrors a RecyclerView adapter into a wrapping FlexboxLayout without recycling. setAdapter moves
 * the data observer from the old adapter to the new one and builds at once. After that, every
 * notification, whatever range it names, rebuilds every item. The adapter is driven only through
 * createViewHolder and bindViewHolder.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * A wrapping row of a RecyclerView adapter's items (such as tags or stars): every item is created
 * and bound at once, and the row is built again whenever the adapter's data changes.
 */
class FlexLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {

    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /**
     * The positions and counts in each notification are ignored, and a full rebuild runs instead.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
    }

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = adapter

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregisters from the previous adapter first, so its later changes no longer rebuild this
        // view.
        this.adapter?.unregisterAdapterDataObserver(observer)
        // The unchecked cast lets createViewHolder and bindViewHolder accept the adapter's
        // holders.
        @Suppress("UNCHECKED_CAST")
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        adapter?.registerAdapterDataObserver(observer)
        rebuild()
    }

    private fun rebuild() {
        // Views are removed even when there is no adapter, so setAdapter(null) leaves the row
        // empty.
        removeAllViews()
        val a = adapter ?: return
        for (position in 0 until a.itemCount) {
            // Each position gets a new holder of its own view type, and no holder is kept between
            // rebuilds.
            val holder = a.createViewHolder(this, a.getItemViewType(position))
            a.bindViewHolder(holder, position)
            addView(holder.itemView)
        }
    }
}
