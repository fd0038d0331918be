/*
 * Base for BaseAdapter-driven lists whose rows are data-binding layouts. Subclasses supply a
 * layout per view type and a bind step. Assigning items first runs the onDataChanged hook, then
 * notifies observers. getView inflates a new binding when there is no recycled view or
 * canReuseView refuses one. It keeps a BindingViewHolder in the root's plain tag and binds the
 * item for the position.
 */
package com.talronex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.talronex.R
import com.vector.design.ui.adapter.BindingViewHolder
import com.vector.ext.view.attachLifecycleOwner

abstract class BindingListAdapter<T> : BaseAdapter() {

    var selectedPosition = GridView.INVALID_POSITION

    /**
     * A null list counts as empty, so getCount returns 0 and every getItem returns null.
     */
    var items: List<T>? = null
        set(value) {
            field = value
            // The hook runs before the notify, so a subclass can recompute derived state before
            // views are asked for again.
            onDataChanged()
            notifyDataSetChanged()
        }

    open fun onDataChanged() {

    }

    override fun getCount(): Int = items?.size ?: 0

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * An out-of-range position yields null instead of throwing, so bindItem must accept a null
     * item.
     */
    override fun getItem(position: Int): T? = items?.getOrNull(position)

    protected abstract fun getLayoutRes(viewType: Int): Int

    protected abstract fun bindItem(item: T?, viewType: Int, binding: ViewDataBinding?)

    /**
     * Returning false forces fresh inflation even when a recycled view is offered.
     */
    open fun canReuseView(convertView: View?, position: Int) = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        selectedPosition = position
        val viewType = getItemViewType(position)
        val view = if (convertView == null || !canReuseView(convertView, position)) {
            // parent must be non-null here, or the !! throws.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent!!.context), getLayoutRes(viewType), parent, false)
            // A lifecycle owner is attached only if the parent's view tree has one.
            parent.findViewTreeLifecycleOwner()?.let { binding.root.attachLifecycleOwner(it) }
            // The holder goes in the plain tag, the position under R.id.iv
            binding.root.apply {
                binding.root.tag = BindingViewHolder(binding)
                // The position is recorded only at inflation; a reused view keeps the position it
                // was first created for.
                binding.root.setTag(R.id.iv, position)
            }
        } else {
            convertView
        }

        // Every view reaching this line must carry a BindingViewHolder in its plain tag, or the
        // cast throws.
        val holder = view.tag as BindingViewHolder
        bindItem(items?.getOrNull(position), viewType, holder.binding)
        return view
    }
}
