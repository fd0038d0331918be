/*
 * Reloads the deck shown in DeckDetailActivity when a matching bus event carries a Deck, and binds
 * the load call to the activity so its outcome is shown as a message.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivityWithMessage
import com.talronex.model.Deck

class DeckChangedObserver(
  private val bus: Bus,
  private val type: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
      t.type == type
    ) {
      (t.anyValue as? Deck)?.apply {
        // Only a change to the deck currently on screen triggers a reload, so events for other
        // decks are dropped.
        if (uuid == activity.viewModel.deckState.value?.uuid) {
          activity.viewModel.loadDeck(uuid).bindActivityWithMessage(activity)
        }
      }
    }
  }
}
