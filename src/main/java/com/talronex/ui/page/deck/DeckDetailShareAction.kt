/*
 * Binds the view model's share operation to the activity, then records a share event with the game
 * name and deck uuid.
 */
package com.talronex.ui.page.deck

import com.talronex.base.ext.bindActivityWithMessage
import com.talronex.ext.findGameByKey
import com.talronex.utils.ShareTracker

/**
 * 分享
 */
class DeckDetailShareAction(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.share.bindActivityWithMessage(activity)
        // The game name comes from gameDeck when it is set, otherwise from the gameKey lookup, and
        // is null if neither gives a game.
        val game = (if (activity.gameDeck != null) activity.gameDeck else activity.gameKey.findGameByKey())?.name
        ShareTracker.trackShare(game, activity.deckUuid, "")
    }
}
