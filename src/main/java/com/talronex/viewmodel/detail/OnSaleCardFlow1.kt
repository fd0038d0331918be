/*
 * Turns a flow of Result-wrapped card pages into a flow of bare pages. Each collection collects
 * the source through OnSaleCardFlow1Collector, which reads model and state from this object.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.model.GameCard
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class OnSaleCardFlow1(
    private val source: Flow<Result<PageData<GameCard>?>>,
    val model: CardDetailViewModel,
    val state: LoadMore.State?
) : Flow<PageData<GameCard>?> {
    override suspend fun collect(collector: FlowCollector<PageData<GameCard>?>) {
        source.collect(OnSaleCardFlow1Collector(collector, this))
    }
}
