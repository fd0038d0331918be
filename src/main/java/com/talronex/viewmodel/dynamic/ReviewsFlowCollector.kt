package com.talronex.viewmodel.dynamic

import com.talronex.model.ReviewListInfo
import paging.PageData
import com.talronex.utils.StringUtil
import kotlinx.coroutines.flow.FlowCollector

// Publishes the review total and formats the content of each review and its replies before passing the page on.
class ReviewsFlowCollector(
    private val downstream: FlowCollector<PageData<ReviewListInfo>>,
    private val owner: ReviewsFlow
) : FlowCollector<PageData<ReviewListInfo>> {

    override suspend fun emit(value: PageData<ReviewListInfo>) {
        // The total is set even when items is null, and before the page goes downstream.
        owner.model.reviewCount.value = value.total
        value.items?.forEach { response ->
            response.handleContent = StringUtil.formatContent(response.content)
            response.replyLists?.forEach {
                // Each reply is formatted with its parent review's userID. Null replies are
                // skipped.
                it?.handleContent = StringUtil.formatContent(it?.getCContent(response.userID))
            }
        }
        downstream.emit(value)
    }
}
