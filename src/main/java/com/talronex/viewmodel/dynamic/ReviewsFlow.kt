/*
 * Wraps a paged comment request so that each page goes through ReviewsFlowCollector, which updates
 * the model's reviewCount and formats comment text before passing it on.
 */
package com.talronex.viewmodel.dynamic

import com.talronex.model.ReviewListInfo
import paging.PageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsFlow(
    private val upstream: Flow<PageData<ReviewListInfo>>,
    val model: DynamicDetailsViewModel
) : Flow<PageData<ReviewListInfo>> {

    override suspend fun collect(collector: FlowCollector<PageData<ReviewListInfo>>) {
        upstream.collect(ReviewsFlowCollector(collector, this))
    }
}
