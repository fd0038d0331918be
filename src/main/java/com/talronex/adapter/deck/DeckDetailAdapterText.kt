/*
 * Shows MarketDeck rows as text card lists, with a top-rounded header drawable and bottom-rounded
 * row drawables whose colors alternate by position; card taps open the card's detail page on tab
 * 1.
 */
package com.talronex.adapter.deck

import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.MarketDeck
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import com.vector.util.Res
import lib.app.feature.cards.TextCardAdapter
import lib.app.kit.dp
import lib.app.page.common.host.PageHost
import lib.base.AppContext
import lib.base.kit.adapter.common.BindingAdapter

class DeckDetailAdapterText(val host: PageHost) : BindingAdapter<MarketDeck>() {

    override val layout: Int
        get() = R.layout.item_deck_list_text

    /**
     * One instance for the adapter's lifetime. The eight radii are x/y pairs for the top-left,
     * top-right, bottom-right and bottom-left corners, so only the top corners get 6 dp.
     */
    val roundedBackground = GradientDrawable().apply {
        this.setColor(Res.color(R.color.black_f8f8fa))
        this.shape = GradientDrawable.RECTANGLE
        this.cornerRadii = floatArrayOf(
            6.dp, 6.dp, 6.dp, 6.dp,
            0F, 0F, 0F, 0F
        )
    }

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.linear()
    }

    fun textCardAdapter() = TextCardAdapter(host)

    override fun bind(data: MarketDeck, dataBinding: ViewDataBinding) {
        dataBinding.setVariable(2, this)
        dataBinding.setVariable(12, data)
        dataBinding.setVariable(17, isGrid)
    }

    fun cardClickBinding(position: Int) =
        Bind.ViewPositionBinds.createViewPosition { _, pos ->
            val card = items()?.get(position)?.cards?.getOrNull(pos) ?: return@createViewPosition
            CardDetailActivityCreator.create(card.cardVersionId, card.gameKey, card.gameSubKey)
                .checkedTabPos(1)
                .start(AppContext.current())
        }

    /**
     * Builds a new drawable on each call, with square top corners and 6 dp bottom corners. Odd
     * positions get f2f2f4 and even ones f8f8fa, so position 0 matches roundedBackground's color
     * and position 3 does not.
     */
    fun rowBackground(position: Int) = GradientDrawable().apply {
        this.setColor(Res.color(if (position % 2 == 1) R.color.black_f2f2f4 else R.color.black_f8f8fa))
        this.shape = GradientDrawable.RECTANGLE
        this.cornerRadii = floatArrayOf(
            0F, 0F, 0F, 0F, 6.dp, 6.dp, 6.dp, 6.dp
        )
    }
}
