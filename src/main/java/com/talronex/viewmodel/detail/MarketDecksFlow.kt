/*
 * Re-emits each page's deck list and, when the page total is positive, adds a blank Deck whose
 * cardTotal holds that total.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.Deck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class MarketDecksFlow(private val flow: Flow<PageData<Deck>>) : Flow<List<Deck>?> {
    override suspend fun collect(collector: FlowCollector<List<Deck>?>) {
        flow.collect { data ->
            // Append an extra entry that carries the total count
            if ((data.total ?: 0) > 0) {
                (data.list as MutableList<Deck>).add(Deck().apply { cardTotal = data.total ?: 0 })
            }
            // The same list object is emitted, so the total-carrying entry is its last element.
            collector.emit(data.list)
        }
    }
}
