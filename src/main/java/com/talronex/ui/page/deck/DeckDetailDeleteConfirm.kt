/*
 * Runs after the user confirms. It starts the view model's deleteDeck operation, attaches
 * DeckDetailDeleteSuccess as the success callback, and binds its messages.
 */
package com.talronex.ui.page.deck

import com.braritor.binder.onSuccess
import com.talronex.base.ext.bindMessage

class DeckDetailDeleteConfirm(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteDeck.onSuccess(
            callback = DeckDetailDeleteSuccess(
                activity
            )
        ).bindMessage()
    }
}
