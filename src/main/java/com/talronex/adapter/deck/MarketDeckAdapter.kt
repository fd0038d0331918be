/*
 * Shows market decks as grid items whose nested card grid takes its column count from the
 * service's spanCountLiveData, using 8 when it is unset. The layout manager and divider decoration
 * are built lazily. They therefore use the count present at first access, and later changes do not
 * reach this adapter. Clicking a card opens its detail page on tab 1.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import app.decoration.GridDividerDecoration
import com.talronex.BR
import com.talronex.R
import com.talronex.model.MarketDeck
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers

class MarketDeckAdapter(val viewModel: DeckService) : SingleTypeAdapter<MarketDeck>() {

    override fun getLayoutId(): Int = R.layout.item_deck_detail_grid

    val cardHelper by lazy {
        GridDividerDecoration.create {
            // A span count of 8 gets no spacing, and any other count, for example 6, gets 3dp
            // between rows and as the total gap.
            rowSpacing = FitterFactory.createDefault().intDpToPx(if ((viewModel.spanCountLiveData.value ?: 8) == 8) 0 else 3)
            totalGap = FitterFactory.createDefault().intDpToPx(if ((viewModel.spanCountLiveData.value ?: 8) == 8) 0 else 3)
            spanCount = viewModel.spanCountLiveData.value ?: 8
        }
    }

    val gridLayoutManager by lazy {
        LayoutManagers.grid(viewModel.spanCountLiveData.value ?: 8)
    }

    override fun onBind(t: MarketDeck, viewDataBinding: ViewDataBinding) {
        viewDataBinding.setVariable(BR.adapter, this)
        viewDataBinding.setVariable(BR.item, t)
        viewDataBinding.setVariable(BR.position, position)
    }

    fun createCardClickListener(deckPosition: Int): ViewPositionListener = OnBindHelper.ItemClickBinder.bind { view, row ->
        val card = items?.get(deckPosition)?.cards?.getOrNull(row) ?: return@bind
        CardDetailActivityCreator.create(card.cardVersionId, card.gameKey, card.gameSubKey)
            .checkedTabPos(1).start(App.instance())
    }

    fun createDeckDecoration(): DeckDetailItem = DeckDetailItem(viewModel)

}
