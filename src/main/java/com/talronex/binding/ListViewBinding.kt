/*
 * Installs a BindingListAdapter on a ListView and hands it the item list, with three static
 * aliases that forward to that adapter. A second adapter turns item clicks into calls of a
 * ViewPositionListener's block, passing the clicked row view and its position.
 */
package com.talronex.binding

import android.widget.ListView
import androidx.databinding.BindingAdapter
import com.talronex.adapter.BindingListAdapter
import com.vector.databinding.onBind.ViewPositionListener
import kotlin.jvm.JvmStatic

object ListViewBinding {
    private const val ATTR_ADAPTER = "android:list_adapter"
    private const val ATTR_LIST_DATA = "android:list_data"
    private const val ATTR_ON_ITEM_CLICK = "android:list_onItemClick"

    @BindingAdapter(value = [ATTR_ADAPTER, ATTR_LIST_DATA], requireAll = true)
    @JvmStatic
    fun <T, A : BindingListAdapter<T>> bindAdapter(
        view: ListView,
        adapter: BindingListAdapter<T>?,
        list: List<T>?,
    ) {
        // The adapter is replaced only when it differs, so rebinding the same adapter just
        // refreshes its items without resetting the ListView's adapter.
        if (view.adapter == null || adapter != view.adapter) {
            view.adapter = adapter
        }
        adapter?.also { it.items = list }
    }

    @JvmStatic
    fun <T> bindItems(view: ListView, adapter: BindingListAdapter<T>?, list: List<T>?) =
        bindAdapter<T, BindingListAdapter<T>>(view, adapter, list)

    @JvmStatic
    fun <T> setAdapter(view: ListView, adapter: BindingListAdapter<T>?, list: List<T>?) =
        bindAdapter<T, BindingListAdapter<T>>(view, adapter, list)

    @JvmStatic
    fun <T> setItems(view: ListView, adapter: BindingListAdapter<T>?, list: List<T>?) =
        bindAdapter<T, BindingListAdapter<T>>(view, adapter, list)

    @BindingAdapter(ATTR_ON_ITEM_CLICK)
    @JvmStatic
    fun bindOnItemClick(view: ListView, listener: ViewPositionListener?) {
        view.setOnItemClickListener { parent, itemView, position, id ->
            listener?.let {
                // A null listener or a null block makes the click do nothing. The parent and row
                // id from the click are not passed on.
                it.block?.also { block -> block(itemView, position) }
            }
        }
    }
}
