/*
 * Lists the cards of a deck and exposes click handlers that the item layout picks up through the
 * adapter variable. The preview, add and remove handlers each read the card from the clicked
 * view's tag. isEditable passes the constructor flag, false by default, to the layout.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DeckCard
import com.talronex.ui.page.deck.DeckService
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

class DeckCardAdapter(
    val page: DeckService,
    private val editable: Boolean = false
) :
    SingleTypeAdapter<DeckCard>() {

    val isEditable get() = editable

    /**
     * Each handler wraps one stateless object, so every row of this adapter uses the same three
     * commands.
     */
    val previewClick = OnBindHelper.click(DeckCardPreviewClick)

    val addClick = OnBindHelper.click(DeckCardAddClick)

    val removeClick = OnBindHelper.click(DeckCardRemoveClick)

    override fun getLayoutId(): Int = R.layout.item_deck_card

    override fun onBind(item: DeckCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
