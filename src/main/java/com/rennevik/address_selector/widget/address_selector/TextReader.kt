/*
 * Shows one list of NamedCode names in a RecyclerView and colors the last tapped row. The
 * fragment, not its view, owns the Adapter, so items and selection survive a recreated view.
 * onResume asks the adapter to run the load action set by its owner, which fires only while the
 * list is empty. Each bind writes the row's position into the view's tag before the click handler
 * passes that view on.
 */
package com.rennevik.address_selector.widget.address_selector

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.NamedCode

/**
 * One level of the address selector (provinces, cities or districts): a list of names; a tap
 * marks the item and tells the selector, which reads the item's position from the view's tag.
 */
class TextReader : Fragment() {

    /**
     * Lives as long as the fragment, so a rebuilt RecyclerView reuses the same items and
     * selection.
     */
    private val adapter = Adapter()

    fun getAdapter(): Adapter = adapter

    /**
     * A fresh RecyclerView each time the view is created, always attached to the same adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The qualified this is needed because inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@TextReader.adapter
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; Adapter.onLoad skips the action when items are present, so a
        // filled list is not loaded again.
        adapter.onLoad()
    }

    class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private val items = ArrayList<NamedCode>()
        /**
         * Position of the marked row, or -1 for none; submitList and clearItems reset it.
         */
        private var selected = -1
        private var selectColor = Color.RED
        private var onItemClick: ((View) -> Unit)? = null
        private var onLoad: (() -> Unit)? = null

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * notifyDataSetChanged redraws every row, so the new color reaches the marked row at once.
         */
        fun setSelectColor(color: Int) {
            selectColor = color
            notifyDataSetChanged()
        }

        /** Runs when the page shows, to load its items. */
        fun setOnLoadAction(action: () -> Unit) {
            onLoad = action
        }

        fun setOnItemClickListener(listener: (View) -> Unit) {
            onItemClick = listener
        }

        internal fun onLoad() {
            // An empty list is the only trigger, so a level whose load yields nothing tries again
            // on each resume.
            if (items.isEmpty()) onLoad?.invoke()
        }

        /**
         * Returns the live list, not a copy; a later submitList changes what a caller holding it
         * sees.
         */
        fun getItems(): List<NamedCode> = items

        fun clearItems() {
            items.clear()
            selected = -1
            notifyDataSetChanged()
        }

        /**
         * Null counts as empty; the elements are copied into items, so later changes to the
         * argument do not reach the adapter.
         */
        fun submitList(list: List<NamedCode>?) {
            items.clear()
            items.addAll(list.orEmpty())
            selected = -1
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // 12dp in pixels: at density 2.0 that gives 24 px top and bottom and 48 px at each
            // side.
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(pad * 2, pad, pad * 2, pad)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = items[position].name
            // Every other row is reset to the plain color, which a recycled view needs since it
            // keeps its previous color.
            holder.text.setTextColor(if (position == selected) selectColor else Color.parseColor("#333333"))
            // The tag carries the position at bind time; the click handler and the selector both
            // read it back.
            holder.text.tag = position
            holder.text.setOnClickListener { v ->
                val old = selected
                // Example: with row 2 marked, tapping row 5 sets selected to 5, redraws row 2
                // plain and row 5 in selectColor, then calls onItemClick.
                selected = v.tag as Int
                // On the first tap old is -1, so only the new row is redrawn.
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(selected)
                // The listener runs after selected is updated, so a callback that reads the
                // adapter sees the new mark.
                onItemClick?.invoke(v)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
