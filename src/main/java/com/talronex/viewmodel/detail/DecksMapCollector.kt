/*
 * Turns each deck page into view-model state: appends a total-carrying placeholder, pushes the
 * list into the model's decks, rebuilds the tab list, then signals downstream with Unit.
 */
package com.talronex.viewmodel.detail

import com.talronex.R
import com.talronex.model.Deck
import com.talronex.model.auction.IndicatorTabData
import com.vector.util.Res
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

internal class DecksMapCollector(private val downstream: FlowCollector<Unit>, private val parent: DecksMapFlow) :
    FlowCollector<PageData<Deck>> {
    override suspend fun emit(value: PageData<Deck>) {
        // A null total counts as 0, so no placeholder is added; the cast below needs value.list to
        // be a MutableList.
        if ((value.total ?: 0) > 0) {
            // Trailing placeholder item that carries the deck total
            (value.list as MutableList<Deck>).add(Deck().apply { cardTotal = value.total ?: 0 })
        }
        parent.model.decks.update(value.list)
        // Tabs are cleared first so repeated pages don't stack; the product and effect tabs are
        // added on every emit.
        parent.model.tabs.clear()
        parent.model.tabs.add(IndicatorTabData(false, Res.getString(R.string.common_tab_product), 0))
        parent.model.tabs.add(IndicatorTabData(false, Res.getString(R.string.common_effect), 0))
        // After a placeholder is added the list is non-empty, so a total of 3 yields three tabs.
        if ((value.list?.size ?: 0) > 0) {
            parent.model.tabs.add(IndicatorTabData(false, Res.getString(R.string.common_deck_correlation), 0))
        }
        downstream.emit(Unit)
    }
}
