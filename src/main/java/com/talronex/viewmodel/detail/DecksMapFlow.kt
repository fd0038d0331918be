/*
 * Adapts a Flow of deck pages into a Flow<Unit>; collecting it sends each page through
 * DecksMapCollector, which writes into the given CardDetailViewModel.
 */
package com.talronex.viewmodel.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData
import com.talronex.model.Deck

internal class DecksMapFlow(
    private val flow: Flow<PageData<Deck>>,
    val model: CardDetailViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = flow.collect(DecksMapCollector(collector, this))
}
