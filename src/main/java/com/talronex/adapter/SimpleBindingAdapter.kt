package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.vector.design.ui.adapter.BindingListAdapter

/**
 * A list adapter whose rows bind one item each by position; the subclass names the layout of a
 * view type and binds a row.
 */
abstract class SimpleBindingAdapter<T> : BindingListAdapter<T>() {

    abstract fun onBindData(item: T?, position: Int, binding: ViewDataBinding?)

    final override fun bindItem(type: Int, item: T, b: ViewDataBinding) = onBindData(item, position, b)
}
