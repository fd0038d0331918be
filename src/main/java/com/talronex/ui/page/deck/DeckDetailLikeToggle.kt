/*
 * Toggles like in the same way as favorite: it flips the flag, moves the count by one, then binds
 * the like or unlike request.
 */
package com.talronex.ui.page.deck

import com.talronex.base.ext.bindMessage
import com.talronex.ext.findGameByKey
import com.talronex.utils.ShareTracker

/**
 * 点赞
 */
class DeckDetailLikeToggle(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // Missing state counts as not liked with count 0, so the first tap gives (true, 1).
        val like = activity.viewModel.likeState.value?.first ?: false
        if (like) {
            activity.viewModel.likeState.value =
                false to (activity.viewModel.likeState.value?.second ?: 0) - 1
            activity.viewModel.unlike.bindMessage()
        } else {
            activity.viewModel.likeState.value =
                true to (activity.viewModel.likeState.value?.second ?: 0) + 1
            activity.viewModel.like.bindMessage()
            // Only liking records a share event. The game comes from gameDeck when set, otherwise
            // from the gameKey lookup.
            val game = if (activity.gameDeck != null) activity.gameDeck else activity.gameKey.findGameByKey()
            ShareTracker.trackShare(game?.name, activity.deckUuid, "")
        }
    }
}
