/*
 * Binds Deck items into one row layout; unless editable, a row click opens the deck theme page for
 * that deck's game key, language and category.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Deck
import com.talronex.ui.page.deck.DeckThemeActivityCreator
import com.vector.databinding.onBind.Bind
import com.vector.design.ui.adapter.SingleTypeAdapter
import lib.base.recycler.manager.ItemManager

class DeckAdapter(
    val selectable: Boolean = false,
    val editable: Boolean = false,
    val showCount: Boolean = true
) : SingleTypeAdapter<Deck>() {

    val manager = ItemManager()

    override fun getLayoutId(): Int = R.layout.item_deck

    /**
     * Needs the layout to tag the clicked view with its Deck under the view's own id; with
     * editable true, clicks do nothing.
     */
    val clickBinding = Bind.createClick {
        if (!editable) {
            val item = it.getTag(it.id) as Deck
            DeckThemeActivityCreator.create(item.gameKey, item.lan, item.categoryId, item.categoryName).start(it.context)
        }
    }

    override fun onBind(data: Deck, dataBinding: ViewDataBinding) {
        dataBinding.setVariable(BR.adapter, this)
        dataBinding.setVariable(BR.item, data)
    }
}
