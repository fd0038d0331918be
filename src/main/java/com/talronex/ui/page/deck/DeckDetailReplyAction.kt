/*
 * Starts a new comment only through ensureExamPassed, which is given DeckDetailReplyReset as its
 * action.
 */
package com.talronex.ui.page.deck

import com.talronex.ext.ensureExamPassed

class DeckDetailReplyAction(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        ensureExamPassed(DeckDetailReplyReset(activity))
    }
}
