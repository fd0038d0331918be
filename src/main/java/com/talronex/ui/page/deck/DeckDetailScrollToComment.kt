/*
 * Jumps the list to position 1, then after a delay of 10 runs DeckDetailScrollBy to move back 96
 * dp.
 */
package com.talronex.ui.page.deck

import com.vector.ext.runDelayed

/**
 * 滚动到第二项，稍后再回滚一段距离
 */
class DeckDetailScrollToComment(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.listView5.scrollToPosition(1, false)
        runDelayed(delay = 10L, block = DeckDetailScrollBy(activity))
    }
}
