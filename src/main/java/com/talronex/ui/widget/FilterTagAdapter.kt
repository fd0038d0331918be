/*
 * Tracks selected filter tags by position. It allows many picks, or only one when singleSelect is
 * true. toggleSelection updates the set and redraws the changed rows. Each row is bound to the
 * adapter, its item and its position.
 */
package com.talronex.ui.widget

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.vector.design.ui.adapter.SingleTypeAdapter

class FilterTagAdapter(
    val icon: Drawable,
    val singleSelect: Boolean?,
) : SingleTypeAdapter<FilterTag>() {
    private val selectedPositions = HashSet<Int>()

    fun getSelectedTagNames(): List<String> =
        selectedPositions.map { items?.getOrNull(it)?.name ?: "" }

    fun toggleSelection(position: Int) {
        val currentlySelected = selectedPositions.contains(position)

        var deselectedPosition = -1
        if (currentlySelected) {
            selectedPositions.remove(position)
        } else {
            // When singleSelect is true, a new pick replaces the earlier one.
            if (singleSelect == true) {
                if (selectedPositions.isNotEmpty()) {
                    // In single-select mode the set holds at most one position, so its first
                    // element is the earlier pick.
                    deselectedPosition = selectedPositions.iterator().next()
                    selectedPositions.clear()
                }
            }
            selectedPositions.add(position)
        }

        notifyItemChanged(position)
        // A value of -1 means nothing was replaced, so only the tapped row is refreshed.
        if (deselectedPosition >= 0) {
            notifyItemChanged(deselectedPosition)
        }
    }

    fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    override fun getLayoutId(): Int = R.layout.item_filter_content

    override fun onBind(item: FilterTag, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }
}
