/*
 * Binds market decks into text-style list rows, giving each row's layout this adapter, the deck
 * and its position. The layout uses these to ask for click listeners, backgrounds and a nested
 * card adapter. Clicking a card row opens that card's detail page. Rows alternate two colors with
 * rounded bottom corners, while the card header has rounded top corners.
 */
package com.talronex.adapter.deck

import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.ext.dp
import com.talronex.model.MarketDeck
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.LayoutManagers
import com.vector.util.Res

class DeckListTextAdapter(val viewModel: DeckService) : SingleTypeAdapter<MarketDeck>() {
    override fun getLayoutId(): Int = R.layout.item_deck_list_text

    val listLayoutManager by lazy { LayoutManagers.linear() }

    override fun onBind(t: MarketDeck, viewDataBinding: ViewDataBinding) {
        viewDataBinding.setVariable(BR.adapter, this)
        viewDataBinding.setVariable(BR.item, t)
        viewDataBinding.setVariable(BR.position, position)
    }

    /**
     * Finds the deck by deckPosition and the card by the clicked row, then opens the card's detail
     * page with tab 1 selected.
     */
    fun createCardClickListener(deckPosition: Int): ViewPositionListener = OnBindHelper.ItemClickBinder.bind { view, row ->
        val card = items?.get(deckPosition)?.cards?.getOrNull(row) ?: return@bind
        CardDetailActivityCreator.create(card.cardVersionId, card.gameKey, card.gameSubKey)
            .checkedTabPos(1).start(App.instance())
    }

    fun createStripeBackground(position: Int): GradientDrawable = GradientDrawable().apply {
        // For example, position 3 gives 3 % 2 == 1 and so black_f2f2f4, while position 4 gives
        // black_f8f8fa.
        setColor(Res.getColor(if (position % 2 == 1) R.color.black_f2f2f4 else R.color.black_f8f8fa))
        shape = GradientDrawable.RECTANGLE
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // bottom corners are rounded by 6dp.
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 6.dp, 6.dp, 6.dp, 6.dp)
    }

    fun createLoadMoreHelper(): DeckCardTextAdapter = DeckCardTextAdapter(viewModel)

    val cardBackground: GradientDrawable = GradientDrawable().apply {
        setColor(Res.getColor(R.color.black_f8f8fa))
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(6.dp, 6.dp, 6.dp, 6.dp, 0f, 0f, 0f, 0f)
    }
}
