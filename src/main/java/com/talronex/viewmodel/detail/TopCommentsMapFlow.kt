/*
 * Wraps a Flow of comment pages so every page goes through TopCommentsMapCollector for content
 * formatting before reaching the caller's collector.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.TopCommentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

internal class TopCommentsMapFlow(private val flow: Flow<PageData<TopCommentInfo>>) : Flow<PageData<TopCommentInfo>> {
    override suspend fun collect(collector: FlowCollector<PageData<TopCommentInfo>>) =
        flow.collect(TopCommentsMapCollector(collector, this))
}
