/*
 * Toggles the favorite state in the view model and sends the matching like or cancel request,
 * reporting failures as messages.
 */
package com.talronex.ui.page.deck

import com.talronex.base.ext.bindMessage
import com.talronex.ext.findGameByKey
import com.talronex.utils.ShareTracker

class ToggleStateAction(private val activity: DeckDetailActivity) : () -> Unit {
  override fun invoke() {
    // A null favoriteState is not false, so it takes the cancel branch.
    if (activity.viewModel.favoriteState.value == false) {
      activity.viewModel.favoriteState.value = true
      activity.viewModel.toggleLike().bindMessage()
      val value = activity.viewModel.likeCountState.value
      if (value?.first == true) {
        // A like count marked true is set to false and lowered by one, so true to 5 becomes false
        // to 4. A null count counts as 0 and gives -1.
        activity.viewModel.likeCountState.value = false to ((value.second ?: 0) - 1)
      }
      ShareTracker.track(
        if (activity.gameDeck != null) activity.gameDeck?.name else activity.gameKey.findGameByKey()?.name,
        activity.deckUuid,
        "踩"
      )
    } else {
      activity.viewModel.favoriteState.value = false
      activity.viewModel.cancelLike().bindMessage()
    }
  }
}
