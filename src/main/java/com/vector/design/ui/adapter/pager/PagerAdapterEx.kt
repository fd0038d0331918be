package com.vector.design.ui.adapter.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager of views: each page inflates the data-binding layout of [getLayoutId] and binds its
 * item in [onBindBinding].
 */
abstract class PagerAdapterEx<T> : PagerAdapter() {

    var data: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The index in [data] of the page being bound. */
    var realPos: Int = 0
        private set

    abstract fun getLayoutId(position: Int): Int

    abstract fun onBindBinding(position: Int, item: T, binding: ViewDataBinding)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), getLayoutId(position), container, false
        )
        val items = data
        if (!items.isNullOrEmpty()) {
            realPos = position % items.size
            onBindBinding(position, items[realPos], binding)
            binding.executePendingBindings()
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /** Pages are made again when the data changes. */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
