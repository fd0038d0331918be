/*
 * After a topic page loads, ends the list's loading state and records in keywordMatchesTopic
 * whether the typed keyword equals any loaded topic name.
 */
package com.talronex.ui.page.dynamic

import com.talronex.model.TopicItem
import paging.PageData

internal class TopicListHandler(
    private val activity: DynamicActivity
) : (PageData<TopicItem>?) -> Unit {

    override fun invoke(topics: PageData<TopicItem>?) {
        activity.listViewOf.finishLoad(0, false)

        activity.keywordMatchesTopic = false
        val items = activity.viewModel.items
        // Every item is checked even after a match is found. Because the cast is safe, a null
        // keyword matches an item whose topicName is null or that is not a TopicItem.
        items.value?.forEach {
            if (activity.viewModel.keyword.value == (it as? TopicItem)?.topicName) {
                activity.keywordMatchesTopic = true
            }
        }

        // Offer the typed keyword as a new topic when no existing topic matches it
        if (!activity.keywordMatchesTopic && activity.viewModel.keyword.value != "") {
            (items.value as MutableList<TopicItem>).add(0, TopicItem(activity.viewModel.keyword.value))
        }
    }
}
