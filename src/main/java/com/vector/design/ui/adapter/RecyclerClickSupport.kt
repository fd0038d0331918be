/*
 * Gives each child view of one RecyclerView click and long-click handlers as it attaches and
 * clears them on detach. The handlers pass the child's layout position to clickListener and
 * longClickListener. One instance per RecyclerView is kept in its tag, so from() reuses it, and
 * callers then assign the two listener properties.
 */
package com.vector.design.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.vector.ext.view.setClick
import com.vector.ext.view.setLongClick
import com.vector.ext.view.setSingleClick
import kotlin.jvm.JvmStatic

/**
 * recyclerView通用点击事件封装，单击和长按的封装，
 */
class RecyclerClickSupport private constructor(
    private val recyclerView: RecyclerView,
    private val singleClick: Boolean = true
) : RecyclerView.OnChildAttachStateChangeListener {
    var clickListener: ((view: View, position: Int) -> Unit)? = null
    /**
     * With no listener set, the long-click handler yields false, leaving the event unconsumed.
     */
    var longClickListener: ((view: View, position: Int) -> Boolean)? = null

    override fun onChildViewAttachedToWindow(view: View) {
        // 单击方法
        if (singleClick) {
            view.setSingleClick { v ->
                clickListener?.invoke(
                    v,
                    recyclerView.getChildLayoutPosition(v)
                )
            }
        } else {
            view.setClick { v ->
                clickListener?.invoke(
                    v,
                    recyclerView.getChildLayoutPosition(v)
                )
            }
        }
        // 长按事件
        view.setLongClick { v -> longClickListener?.invoke(v, recyclerView.getChildLayoutPosition(v)) ?: false }
    }

    /**
     * 释放绑定的事件
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }

    /**
     * RecyclerView 设置复用resID
     */
    init {
        // The constructor is private, and the tag is set at registration, so a later from() finds
        // this instance instead of adding another attach listener.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    companion object {
        @JvmStatic
        fun from(view: RecyclerView, singleClick: Boolean = true): RecyclerClickSupport {
            // If an instance exists, its stored singleClick wins and the argument is ignored.
            return view.getTag(R.id.item_click_support) as RecyclerClickSupport?
                ?: RecyclerClickSupport(view, singleClick)
        }
    }
}
