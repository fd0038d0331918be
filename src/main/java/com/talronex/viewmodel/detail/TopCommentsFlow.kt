/*
 * Wraps a flow of comment pages so that each collection goes through TopCommentsFlowCollector,
 * which fills in parsed content before forwarding.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.TopCommentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class TopCommentsFlow(
    private val source: Flow<PageData<TopCommentInfo>>
) : Flow<PageData<TopCommentInfo>> {
    override suspend fun collect(collector: FlowCollector<PageData<TopCommentInfo>>) {
        source.collect(TopCommentsFlowCollector(collector))
    }
}
