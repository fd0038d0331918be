/*
 * Adapts a Flow of Result-wrapped product pages into a Flow of nullable PageData; each collect
 * call wires a GradingProductsMapCollector to the downstream collector and to the model held here.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.model.GameCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

internal class GradingProductsMapFlow(
    private val flow: Flow<Result<PageData<GameCard>>>,
    val model: CardDetailViewModel
) : Flow<PageData<GameCard>?> {
    override suspend fun collect(collector: FlowCollector<PageData<GameCard>?>) =
        flow.collect(GradingProductsMapCollector(collector, this))
}
