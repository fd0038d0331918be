/*
 * Shows market decks as a vertical list with dividers, each row holding its own card list. The row
 * layout gets this adapter, the deck and its position. From this adapter it takes a linear layout
 * manager, the divider style, a card adapter and a per-deck click listener that opens a tapped
 * card's detail screen.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import com.talronex.BR
import com.talronex.R
import com.talronex.model.MarketDeck
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.LayoutManagers

class MarketDeckListAdapter(val page: DeckService) : SingleTypeAdapter<MarketDeck>() {
    private val layoutManagers by lazy { LayoutManagers.linear() }

    override fun getLayoutId(): Int = R.layout.item_deck_list

    fun getLayoutManager(): LayoutManagers.LayoutManagerFactory = layoutManagers

    /**
     * The divider is built on first use and styled by DeckListStyleInit, then reused on every
     * later access.
     */
    val itemStyle by lazy { ListDividerDecoration.build(DeckListStyleInit) }

    override fun onBind(item: MarketDeck, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }

    /**
     * Each access creates a new non-editable DeckCardAdapter.
     */
    val cardAdapter get() = DeckCardAdapter(page)

    /**
     * The lookup mirrors the grid adapter: h picks the deck and v picks the card. A missing card
     * list or an out-of-range card index ends the tap without opening anything.
     */
    fun getCardClick(h: Int): ViewPositionListener {
        return OnBindHelper.ItemClickBinder.click { _, v ->
            val card = items?.get(h)?.cards?.getOrNull(v) ?: return@click
            CardDetailActivityCreator.create(
                card.cardVersionId,
                card.gameKey,
                card.gameSubKey
            ).checkedTabPos(1).start(App.context())
        }
    }
}
