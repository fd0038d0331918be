package com.talronex.adapter

/**
 * A list adapter whose rows bind one item each by position; the subclass names the layout of a
 * view type and binds a row.
 */
abstract class SimpleBindingAdapter<T> : BindingListAdapter<T>() {

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindData(item: T?, position: Int, binding: androidx.databinding.ViewDataBinding?)

    final override fun getLayoutRes(viewType: Int): Int = getLayoutId(viewType)

    /** The row being bound is the one getView last took, which it keeps as [selectedPosition]. */
    final override fun bindItem(item: T?, viewType: Int, binding: androidx.databinding.ViewDataBinding?) =
        onBindData(item, selectedPosition, binding)
}
