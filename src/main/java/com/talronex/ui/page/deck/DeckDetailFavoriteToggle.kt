/*
 * Toggles favorite optimistically: it updates the local pair of flag and count first, then binds
 * the favorite or unfavorite request. Only favoriting hides the tip and records a share event.
 */
package com.talronex.ui.page.deck

import com.talronex.base.ext.bindMessage
import com.talronex.ext.findGameByKey
import com.talronex.utils.ShareTracker

/**
 * 收藏
 */
class DeckDetailFavoriteToggle(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // When there is no state yet, the deck counts as not favorited with count 0, so the first
        // tap gives (true, 1).
        val favorite = activity.viewModel.favoriteState.value?.first ?: false
        if (favorite) {
            activity.viewModel.favoriteState.value =
                false to (activity.viewModel.favoriteState.value?.second ?: 0) - 1
            activity.viewModel.unfavorite.bindMessage()
        } else {
            activity.viewModel.favoriteState.value =
                true to (activity.viewModel.favoriteState.value?.second ?: 0) + 1
            activity.viewModel.favorite.bindMessage()
            // The tip is hidden once the user has favorited, so it is not shown again.
            if (activity.viewModel.favoriteTipVisible.value == true) {
                activity.viewModel.favoriteTipVisible.value = false
            }
            // Uses gameDeck when it is set; otherwise it looks up the game by gameKey.
            val game = if (activity.gameDeck != null) activity.gameDeck else activity.gameKey.findGameByKey()
            ShareTracker.trackShare(game?.name, activity.deckUuid, "")
        }
    }
}
