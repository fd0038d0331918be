/*
 * Keeps a selectable list where at most three tapped entries sit in a block after the first row,
 * and untapped ones go to the end. The click listener reorders the adapter's own list and records
 * the choice in selects. It then calls updateEmptyItem, which shows the placeholder row at index 1
 * only while nothing is selected.
 */
package com.talronex.ui.page.user

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.vector.databinding.onBind.Bind
import core.vector.kit.adapter.binding.BaseBindingAdapter

class ChooseBusinessAdapter(private val businesses: List<BusinessInfo>? = null) :
    BaseBindingAdapter<BusinessInfo>() {
    /**
     * Starts as a copy of the constructor list, so those entries count as chosen; its order is the
     * order of choice.
     */
    val selects: ArrayList<BusinessInfo> by lazy {
        ArrayList<BusinessInfo>().apply {
            businesses?.let {
                if (it.isNotEmpty()) {
                    addAll(it)
                }
            }
        }
    }

    // 类型 2 为空提示项
    private val emptyItem = BusinessInfo(2, "")
    override fun bindItem(pos: Int, item: BusinessInfo, bind: ViewDataBinding) {
        bind.setVariable(2, this)
        bind.setVariable(12, item)
    }

    override fun getItemViewType(pos: Int): Int {
        val item = getItem(pos)
        return item?.type ?: 0
    }

    val onClickListener = Bind.onClick { view: View ->
        val arr = dataList() as? MutableList<BusinessInfo> ?: return@onClick
        val item = view.getTag(view.id) as? BusinessInfo ?: return@onClick
        if (isSelected(item)) {
            val pos = arr.indexOf(item)
            arr.remove(item)
            arr.add(item)
            selects.remove(item)
            notifyItemMoved(pos, arr.size - 1)
            notifyItemChanged(arr.size - 1)
        } else {
            // A tap on a fourth unselected row does nothing.
            if (selects.size >= 3) {
                return@onClick
            }
            val pos = arr.indexOf(item)
            arr.remove(item)
            // The index is counted after the removal: with one row selected the item goes to 2,
            // and once added selects.size is 2 too, which the notify calls rely on.
            arr.add(selects.size + 1, item)
            selects.add(item)
            notifyItemMoved(pos, selects.size)
            notifyItemChanged(selects.size)
        }

        // 更新空提示项显示
        updateEmptyItem()
    }

    // 1 为标题项, 2 为空提示项
    override fun getItemLayout(pos: Int) = when (pos) {
        1 -> R.layout.item_business_title
        2 -> R.layout.item_business_empty
        else -> R.layout.item_business_game
    }

    private fun updateEmptyItem() {
        val arr = dataList() as? MutableList<BusinessInfo> ?: return
        if (selects.isNotEmpty()) {
            val pos = arr.indexOf(emptyItem)
            // A match at index 0 is left in place.
            if (pos > 0) {
                arr.removeAt(pos)
                notifyItemRemoved(pos)
            }
        } else {
            if (arr.indexOf(emptyItem) == -1) {
                arr.add(1, emptyItem)
                notifyItemInserted(1)
            }
        }
    }

    fun reorderItem(pos: Int) {
        val arr = dataList() ?: return
        // 最后一个类型为 1 的项的位置
        var indexOfAdd = -1
        // Walks backwards, so the first match is the last type-1 row; after previous(),
        // nextIndex() gives that row's index.
        val iterator = arr.listIterator(arr.size)
        while (iterator.hasPrevious()) {
            val info = iterator.previous()
            if (info.type == 1) {
                indexOfAdd = iterator.nextIndex()
                break
            }
        }
        val item = getItem(pos) ?: return
        selects.remove(item)
        // With type-1 rows at 0 and 4, pos 2 is re-added at the end of selects and pos 6 is
        // dropped. With no type-1 row indexOfAdd stays -1, so nothing is re-added.
        if (pos < indexOfAdd) {
            selects.add(item)
        }
        notifyItemChanged(pos)
        updateEmptyItem()
    }

    fun isSelected(item: BusinessInfo): Boolean {
        return selects.contains(item)
    }
}
