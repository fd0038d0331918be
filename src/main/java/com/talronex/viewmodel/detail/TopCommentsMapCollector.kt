/*
 * Fills each comment's handleContent with a formatted form of its content, then passes the same
 * page object downstream, mutated in place.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.TopCommentInfo
import com.talronex.utils.StringUtil
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

internal class TopCommentsMapCollector(
    private val downstream: FlowCollector<PageData<TopCommentInfo>>,
    private val parent: TopCommentsMapFlow
) : FlowCollector<PageData<TopCommentInfo>> {
    override suspend fun emit(value: PageData<TopCommentInfo>) {
        // A null list skips formatting, but the page is still emitted.
        value.list?.forEach {
            it.handleContent = StringUtil.formatContent(it.content)
        }
        downstream.emit(value)
    }
}
