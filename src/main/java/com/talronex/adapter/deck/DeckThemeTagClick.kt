/*
 * Opens the theme listing for a tapped deck tag, passing the deck's game key and language with the
 * category's id and name.
 */
package com.talronex.adapter.deck

import com.talronex.model.Deck
import com.talronex.model.MarketCategories
import com.talronex.ui.page.deck.DeckThemeActivityCreator
import com.talronex.ui.widget.DeckThemeTagView
import com.vector.App

class DeckThemeTagClick(private val deck: Deck) : DeckThemeTagView.OnLabelClickListener {
    override fun onLabelClick(position: Int, categories: MarketCategories) {
        // The category is looked up in the deck by position, and the categories argument is not
        // used. A null list or a position past its end, such as 3 on a two-item list, does
        // nothing.
        val category = deck.categories?.getOrNull(position) ?: return
        DeckThemeActivityCreator.create(
            deck.gameKey,
            deck.lan,
            category.id,
            category.name
        ).showType(
            0
        ).start(App.context())
    }
}
