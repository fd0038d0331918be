/*
 * Shows MarketDeck rows as grids of card thumbnails sized to fit the screen width, and opens a
 * card's detail page when a thumbnail is tapped.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.MarketDeck
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import lib.app.feature.cards.GridCardDecoration
import lib.app.page.common.host.PageHost
import lib.base.AppContext
import lib.base.device.Screen
import lib.base.kit.adapter.common.BindingAdapter
import lib.base.metrics.Density

class DeckAdapterGrid(val host: PageHost) : BindingAdapter<MarketDeck>() {

    override val layout: Int
        get() = R.layout.item_deck_list_grid

    /**
     * Lazy, so spanCount is read once per adapter instance; later changes to the screen width do
     * not change the column count.
     */
    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.grid(spanCount)
    }

    // Number of 54dp thumbnail columns that fit into the screen width
    private val spanCount: Int
        get() {
            // Example: with a 1080 px screen and dp(24), dp(6) and dp(54) giving 72, 18 and 162,
            // this is 1026, and 1026 / 162 floors to 6 columns.
            val widthScreenWithoutMargin = Screen.width - Density.of().dp(24) + Density.of().dp(6)
            val widthThumbWithGap = Density.of().dp(54)

            return Math.floor((widthScreenWithoutMargin / widthThumbWithGap).toDouble()).toInt()
        }

    fun newDecoration() = GridCardDecoration(host)

    override fun bind(data: MarketDeck, dataBinding: ViewDataBinding) {
        dataBinding.setVariable(2, this)
        dataBinding.setVariable(12, data)
        dataBinding.setVariable(17, isGrid)
    }

    /**
     * position picks the deck row and pos picks the card within it; a null list or a card index
     * past the end simply ends the click.
     */
    fun cardClickBinding(position: Int) =
        Bind.ViewPositionBinds.createViewPosition { _, pos ->
            val card = items()?.get(position)?.cards?.getOrNull(pos) ?: return@createViewPosition
            CardDetailActivityCreator.create(card.cardVersionId, card.gameKey, card.gameSubKey)
                .checkedTabPos(1)
                .start(AppContext.current())
        }
}
