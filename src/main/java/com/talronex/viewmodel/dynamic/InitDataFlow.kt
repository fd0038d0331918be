/*
 * Wraps the first-load comment request so that each page passes through InitDataFlowCollector,
 * which sets the model's reviewCount and formats comment text before emitting it.
 */
package com.talronex.viewmodel.dynamic

import com.talronex.model.ReviewListInfo
import paging.PageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataFlow(
    private val upstream: Flow<PageData<ReviewListInfo>>,
    val model: DynamicDetailsViewModel
) : Flow<PageData<ReviewListInfo>> {

    override suspend fun collect(collector: FlowCollector<PageData<ReviewListInfo>>) {
        upstream.collect(InitDataFlowCollector(collector, this))
    }
}
