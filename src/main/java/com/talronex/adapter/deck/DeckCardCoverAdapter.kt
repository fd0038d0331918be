/*
 * Shows deck card covers with DiffUtil always on, so a list update rebinds only the rows the diff
 * marks as changed.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DeckCard
import com.talronex.ui.page.deck.DeckService
import com.vector.design.ui.adapter.SingleTypeAdapter

class DeckCardCoverAdapter(val page: DeckService) :
    SingleTypeAdapter<DeckCard>() {

    override fun getLayoutId(): Int = R.layout.item_deck_card_cover

    /**
     * Returning no payload makes every changed row rebind in full.
     */
    override fun getChangePayload2(oldItem: DeckCard, newItem: DeckCard): Any? = null

    override fun areItemsSame(oldItem: DeckCard, newItem: DeckCard): Boolean = oldItem == newItem

    /**
     * Contents are judged from the old item alone. A card whose isUpdate() is true counts as
     * changed and rebinds; otherwise the row is kept even if the new item differs.
     */
    override fun areContentsSame(oldItem: DeckCard, newItem: DeckCard): Boolean = !oldItem.isUpdate()

    override val useDiffUtil: Boolean get() = true

    override fun onBind(item: DeckCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
