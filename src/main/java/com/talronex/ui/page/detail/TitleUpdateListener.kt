package com.talronex.ui.page.detail

import state.Failure

class TitleUpdateListener(
    private val title: String?,
    private val activity: CardDetailActivity
) : (Failure<*>) -> Unit {
    override fun invoke(p1: Failure<*>) {
        // This follows the same title rule as on success: null resets, empty keeps.
        if (title == null) {
            activity.resetTitle()
        } else if (title.isNotEmpty()) {
            activity.updateTitle(title)
        }
    }
}
