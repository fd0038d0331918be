/*
 * On an error result, restores the page title: null resets it, non-empty text sets it, and an
 * empty string leaves it unchanged.
 */
package com.talronex.ui.page.detail

import app.error.ResultError

class TitleUpdateListener(
    private val title: String?,
    private val activity: CardDetailActivity
) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        if (title == null) {
            activity.resetTitle()
        } else if (title.isNotEmpty()) {
            activity.updateTitle(title)
        }
    }
}
