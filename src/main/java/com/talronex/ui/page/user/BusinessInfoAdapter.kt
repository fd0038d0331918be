/*
 * Keeps selected business entries in a block at the top, after the title row at position 0, with
 * at most three selected. A click moves an entry out to the end of the list or into the selected
 * block, updates selectedItems and tells the view about the move. updatePlaceholder then adds or
 * removes the empty-state row. updateSelection instead works out selection from where a row sits
 * relative to the last title row, for callers that reorder rows themselves.
 */
package com.talronex.ui.page.user

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter

class BusinessInfoAdapter(private val businessList: List<BusinessInfo>? = null) : BindingListAdapter<BusinessInfo>() {
    /**
     * Starts as a copy of the constructor list, so entries passed in count as selected from the
     * start.
     */
    val selectedItems: ArrayList<BusinessInfo> by lazy {
        arrayListOf<BusinessInfo>().also {
            businessList?.takeIf { list -> list.isNotEmpty() }?.let { list -> it.addAll(list) }
        }
    }

    // Empty-state row kept at position 1 while nothing is selected
    private val placeholder = BusinessInfo(2, "")

    /**
     * Type 1 gives a title row and 2 the empty-state row; any other type, including 0 for a
     * missing item, gives a game row.
     */
    override fun getLayoutId(type: Int): Int = when (type) {
        1 -> R.layout.item_business_title
        2 -> R.layout.item_business_empty
        else -> R.layout.item_business_game
    }

    override fun bindItem(type: Int, item: BusinessInfo, binding: ViewDataBinding) {
        // data binding variable ids
        binding.apply {
            setVariable(BR.adapter, this@BusinessInfoAdapter)
            setVariable(BR.item, item)
        }
    }

    override fun getItemViewType(position: Int): Int =
        getItem(position)?.type ?: 0

    val clickHandler: BindingCommand = OnBindHelper { view: View ->
        val list = items as? MutableList<BusinessInfo> ?: return@OnBindHelper
        // The clicked item is read from the view tag stored under the view's own id.
        val item = view.getTag(view.id) as? BusinessInfo ?: return@OnBindHelper

        if (isSelected(item)) {
            val oldPos = list.indexOf(item)

            list.remove(item)
            list.add(item)

            selectedItems.remove(item)

            notifyItemMoved(oldPos, list.size - 1)
            notifyItemChanged(list.size - 1)
        } else {
            // at most three items can be selected
            if (selectedItems.size >= 3) return@OnBindHelper

            val oldPos = list.indexOf(item)

            list.remove(item)
            // Inserted after the title and the entries already selected: with one selected it goes
            // to index 2, and after the add selectedItems.size is 2, so the notifications below
            // target that same index.
            list.add(selectedItems.size + 1, item)

            selectedItems.add(item)

            notifyItemMoved(oldPos, selectedItems.size)
            notifyItemChanged(selectedItems.size)
        }

        updatePlaceholder()
    }

    fun isSelected(item: BusinessInfo): Boolean =
        selectedItems.contains(item)

    private fun updatePlaceholder() {
        val list = items as? MutableList<BusinessInfo> ?: return

        if (selectedItems.isNotEmpty()) {
            list.indexOf(placeholder).takeIf { it > 0 }?.let {
                list.removeAt(it)
                notifyItemRemoved(it)
            }
        } else if (list.indexOf(placeholder) == -1) {
            list.add(1, placeholder)
            notifyItemInserted(1)
        }
    }

    // Items placed before the last title row count as selected
    fun updateSelection(index: Int) {
        // With title rows at 0 and 4, the item at index 2 becomes selected and the one at index 5
        // is deselected.
        val lastTitleIndex = items?.indexOfLast { it.type == 1 } ?: return
        val selected = getItem(index) ?: return

        selectedItems.remove(selected)
        if (index < lastTitleIndex) selectedItems.add(selected)

        notifyItemChanged(index)
        updatePlaceholder()
    }

}
