/*
 * Scrolls the list back by 96 dp vertically; the negative dy moves toward earlier content.
 */
package com.talronex.ui.page.deck

import com.talronex.ext.dp

/**
 * 滚动列表
 */
class DeckDetailScrollBy(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.listView5.scrollable.scrollBy(0, -96.dp)
    }
}
