/*
 * Publishes the activity's deck through the view model. On success it marks the cached deck
 * public, notifies its observers and broadcasts the deck on AppBus as an update.
 */
package com.talronex.ui.page.deck

import com.braritor.binder.bind
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindActivityWithMessage

class PublishDeckAction(private val activity: DeckDetailActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.publish(activity.deckUuid).bind { _ ->
      activity.viewModel.deck.value?.isPublic = true
      activity.viewModel.deck.notifyChanged()
      AppBus.send("update_deck_success", activity.viewModel.deck.value)
    }.bindActivityWithMessage(activity)
  }
}
