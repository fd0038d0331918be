/*
 * Sets handleContent on each comment from StringUtil.parseContent of its content, changing items
 * in place, then forwards the same page. A page with a null list passes through unchanged.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.TopCommentInfo
import com.talronex.utils.StringUtil
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class TopCommentsFlowCollector(
    private val collector: FlowCollector<PageData<TopCommentInfo>>
) : FlowCollector<PageData<TopCommentInfo>> {
    override suspend fun emit(value: PageData<TopCommentInfo>) {
        value.list?.forEach {
            it.handleContent = StringUtil.parseContent(it.content)
        }
        collector.emit(value)
    }
}
