/*
 * Turns a flow of Result-wrapped card pages into bare pages by collecting the source through
 * OnSaleCardFlow2Collector, which reads the view model from this object.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.GameCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData
import com.talronex.base.model.Result

class OnSaleCardFlow2(
    private val source: Flow<Result<PageData<GameCard>?>>,
    val model: CardDetailViewModel
) : Flow<PageData<GameCard>?> {
    override suspend fun collect(collector: FlowCollector<PageData<GameCard>?>) {
        source.collect(OnSaleCardFlow2Collector(collector, this))
    }
}
