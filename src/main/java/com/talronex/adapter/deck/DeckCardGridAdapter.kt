/*
 * Lays out deck cards in a grid using the same diff rules as the cover adapter: two items are the
 * same when they are equal, and an item has changed when the old card reports isUpdate().
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DeckCard
import com.talronex.ui.page.deck.DeckService
import com.vector.design.ui.adapter.SingleTypeAdapter

class DeckCardGridAdapter(
    val page: DeckService,
    private val editable: Boolean = false
) :
    SingleTypeAdapter<DeckCard>() {

    val isEditable get() = editable

    override fun areContentsSame(oldItem: DeckCard, newItem: DeckCard): Boolean = !oldItem.isUpdate()

    override fun areItemsSame(oldItem: DeckCard, newItem: DeckCard): Boolean = oldItem == newItem

    /**
     * useDiffUtil follows the editable flag, which is false by default, so a read-only grid does
     * not request diffing.
     */
    override val useDiffUtil: Boolean get() = editable

    override fun getLayoutId(): Int = R.layout.item_deck_card_grid

    override fun onBind(item: DeckCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
