/*
 * Turns a shared Deck from the bus into a DeckTag in the activity's remark editor while the bus
 * owner is not destroyed.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.Deck
import tagmodel.DeckTag

class DeckShareObserver(
  private val bus: Bus,
  private val type: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
      t.type == type
    ) {
      (t.anyValue as? Deck)?.apply {
        // Null deck fields become empty strings, so a tag is still built from a partly filled
        // Deck.
        activity.remarkEditView.editText.insertTag(
          DeckTag(name ?: "", uuid ?: "", lan ?: "", gameKey ?: "")
        )
      }
    }
  }
}
