/*
 * Lists rarities as filter chips and turns clicks into a rarity filter posted to the panel state.
 * In selectable mode a click keeps only that position; otherwise it toggles the position in a
 * multi-choice list. Each click publishes the chosen rarity names to two pair LiveData fields and
 * then notifies the rarity LiveData.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Rarity
import com.talronex.viewmodel.FilterPanelState
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res

class RarityAdapter(
    val viewModel: FilterPanelState,
    selectable: Boolean = false
) : SingleTypeAdapter<Rarity>() {

    var isSelectable: Boolean = selectable

    override fun onBind(data: Rarity, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.position, position)
        binding.setVariable(22, isSelected(position))
    }

    fun createRarityClickListener(h: Int): BindingCommand = OnBindHelper.create { _: View ->
        val newRarity: String

        if (isSelectable) {
            // Clearing first leaves exactly one position; a position outside the list yields an
            // empty rarity string.
            selectedPositions.clear()
            selectedPositions.add(h)
            newRarity = items?.getOrNull(h)?.rarity ?: ""
        } else {
            selectedPositions.apply {
                if (contains(h)) remove(h) else add(h)
            }
            // Names join in click order: clicks on 2 then 0, with rarities "SR" and "R", give
            // "SR,R". An empty selection gives "".
            newRarity = selectedPositions.map { items?.getOrNull(it)?.rarity ?: "" }
                .joinToString(",")
        }

        viewModel.pairLiveDataThird.value =
            Pair(Res.getString(R.string.shop_all_rarity), newRarity)
        viewModel.pairLiveData.value = Pair("", newRarity)
        viewModel.rarityLiveData.notifyChanged()
    }

    private val selectedPositions: MutableList<Int> = mutableListOf()

    fun isSelected(position: Int) = selectedPositions.contains(position)

    /**
     * Only forgets positions; rows show the change the next time they are bound.
     */
    fun clearSelection() = selectedPositions.clear()

    override fun getLayoutId(): Int = R.layout.view_rarity
}
