/*
 * Lists MarketDeck rows linearly, separated by a 1 dp divider, and each row gets its card list
 * from cardAdapter. Tapping a card opens its detail page with tab 1 preselected.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.MarketDeck
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import com.vector.util.Res
import lib.app.global.view.list.decoration.DividerDecoration
import lib.app.page.common.host.PageHost
import lib.base.AppContext
import lib.base.kit.adapter.common.BindingAdapter
import lib.base.metrics.Density

class DeckDetailAdapter(val host: PageHost) : BindingAdapter<MarketDeck>() {

    val decoration: DividerDecoration by lazy {
        DividerDecoration.build {
            this.size(Density.of().dp(1))
            this.color(Res.color(R.color.black_f8f8fa))
        }
    }

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.linear()
    }

    /**
     * Returns a new DeckCardAdapter on every call, so callers never share one instance.
     */
    fun cardAdapter() = DeckCardAdapter(host)

    override val layout: Int
        get() = R.layout.item_deck_list

    override fun bind(data: MarketDeck, dataBinding: ViewDataBinding) {
        dataBinding.setVariable(2, this)
        dataBinding.setVariable(12, data)
        dataBinding.setVariable(17, isGrid)
    }

    /**
     * Returns early when items() or the deck's cards are null, or when pos is past the end of
     * cards. The page starts from the context that AppContext.current() returns, not from the
     * clicked view's context.
     */
    fun cardClickBinding(position: Int) =
        Bind.ViewPositionBinds.createViewPosition { _, pos ->
            val card = items()?.get(position)?.cards?.getOrNull(pos) ?: return@createViewPosition
            CardDetailActivityCreator.create(card.cardVersionId, card.gameKey, card.gameSubKey)
                .checkedTabPos(1)
                .start(AppContext.current())
        }
}
