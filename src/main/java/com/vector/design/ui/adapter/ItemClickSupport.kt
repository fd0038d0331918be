/*
 * Adds item click and long-click handling to a RecyclerView by listening for child views being
 * attached and detached. getOrCreate reuses an instance kept in the view's tag; otherwise it
 * builds one whose init stores itself in that tag and registers as the child attach listener. Each
 * attached child gets a click listener, chosen by singleClick, and a long-click listener. Both
 * report the child's layout position to whichever callback is set at that moment.
 */
package com.vector.design.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.vector.ext.view.setClickListener
import com.vector.ext.view.setLongClickListener
import com.vector.ext.view.setSingleClickListener

class ItemClickSupport private constructor(
    private val recyclerView: RecyclerView,
    private val singleClick: Boolean = true
) : RecyclerView.OnChildAttachStateChangeListener {

    companion object{
        @JvmStatic
        fun getOrCreate(view: RecyclerView, singleClick: Boolean = true): ItemClickSupport {
            // An existing instance keeps its original singleClick value; the argument only matters
            // when a new one is created.
            return view.getTag(R.id.item_click_support) as ItemClickSupport?
                ?: ItemClickSupport(view, singleClick)
        }
    }

    /**
     * Read on every click, so it can be set or replaced after children are already attached.
     */
    var onItemClickListener: ((View, Int) -> Unit)? = null
    var onItemLongClickListener: ((View, Int) -> Boolean)? = null

    init {
        // Storing this in the tag is what lets getOrCreate return the same instance later.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (singleClick) {
            setSingleClickListener(view) {
                onItemClickListener?.invoke(
                    it,
                    recyclerView.getChildLayoutPosition(it),
                )
            }
        } else {
            setClickListener(view) {
                onItemClickListener?.invoke(
                    it,
                    recyclerView.getChildLayoutPosition(it),
                )
            }
        }
        // Gives false when no long-click callback is set, so the press is not reported as
        // consumed.
        setLongClickListener(view) {
            onItemLongClickListener?.invoke(
                it,
                recyclerView.getChildLayoutPosition(it),
            )
                ?: false
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Removes the view's click and long-click listeners; they are set again each time the view
        // is reattached.
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
