/*
 * Shows rank entries with DiffUtil and picks a pack or card row layout for each item.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.RankCardInfo
import com.talronex.ui.page.rank.RankListFragment
import com.vector.design.ui.adapter.BindingListAdapter

class RankCardAdapter : BindingListAdapter<RankCardInfo>() {

    override val useDiffUtil: Boolean get() = true

    override fun areItemsSame(oldItem: RankCardInfo, newItem: RankCardInfo): Boolean {
        // Sameness is full equality, so any changed field makes an entry a different item to the
        // diff.
        return oldItem == newItem
    }

    private val cardViewType = 1
    private var selectedIndex = 0

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Pack items get selectedIndex as their view type, which stays 0 here. All other items, a
        // null item included, get 1.
        return if (item?.type == RankListFragment.packType()) selectedIndex else cardViewType
    }

    override fun getLayoutId(position: Int): Int {
        // Picks the pack layout only when the argument equals selectedIndex (0). Any other value
        // gives the card layout.
        return if (position == selectedIndex) R.layout.item_rank_pack else R.layout.item_rank_card
    }

    override fun bindItem(position: Int, item: RankCardInfo, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
