/*
 * Applies a chosen topic to the content editor. It replaces the typed "#keyword" with a TopicTag,
 * resets the tag watcher and hides the keyboard.
 */
package com.talronex.ui.page.dynamic

import com.talronex.model.TopicItem
import com.vector.util.KeyboardUtils
import tagmodel.TopicTag

internal class TopicSelectHandler(
    private val topic: TopicItem,
    private val activity: DynamicActivity
) : (TopicItem?) -> Unit {
    override fun invoke(item: TopicItem?) {
        // Returns without any change when the topic has no name or the item has no id.
        topic.topicName ?: return
        item?.dynamicTopicId ?: return
        // Remove the typed "#keyword" before inserting the topic tag
        runCatching {
            val editable = activity.etContentOf.text
            // For example, keyword "abc" with the cursor at 10 deletes positions 6 to 10, which is
            // the "#" and three letters. runCatching swallows an out-of-range start.
            editable?.delete(
                activity.etContentOf.selectionStart - 1 - (activity.viewModel.keyword.value?.length ?: 0),
                activity.etContentOf.selectionStart
            )
        }
        activity.tagWatcherOf.reset()
        activity.etContentOf.insertTag(TopicTag(topic.topicName!!, item.dynamicTopicId!!))
        KeyboardUtils.hideKeyboard(activity.etContentOf, false)
    }
}
