/*
 * Unfocuses the content editor, then inserts a LinkTag whose label falls back to the id when the
 * content is empty.
 */
package com.talronex.ui.page.dynamic

import tagmodel.LinkTag

internal class TagInsertHandler(
    private val activity: DynamicActivity
) : (String, String) -> Unit {

    override fun invoke(content: String, id: String) {
        activity.focusContentOf(false)
        activity.etContentOf.insertTag(LinkTag(content.ifEmpty { id }, id))
    }
}
