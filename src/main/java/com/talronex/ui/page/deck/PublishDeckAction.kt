package com.talronex.ui.page.deck

import com.braritor.binder.bind
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindActivityWithMessage

class PublishDeckAction(private val activity: DeckDetailActivity) : () -> Unit {
  override fun invoke() {
    // On success the cached deck is marked public locally and broadcast, so other screens update
    // without reloading it.
    activity.viewModel.publishDeck(activity.deckUuid).bind { _ ->
      activity.viewModel.deckState.value?.isPublic = true
      activity.viewModel.deckState.notifyChanged()
      AppBus.send("update_deck_success", activity.viewModel.deckState.value)
    }.bindActivityWithMessage(activity)
  }
}
