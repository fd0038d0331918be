/*
 * Inserts a CardTag for a Product received on the bus into the activity's remark editor, provided
 * the bus owner is not destroyed and the event type matches.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.Product
import tagmodel.CardTag

class ProductChangedObserver(
  private val bus: Bus,
  private val type: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
      t.type == type
    ) {
      (t.anyValue as? Product)?.apply {
        if (game?.gameKey != null && game?.gameSubKey != null && nameCN != null) {
          // A null product id is sent as 0, and the game and name checks above keep incomplete
          // products out.
          activity.remarkEditView.editText.insertTag(
            CardTag(nameCN, id ?: 0, game?.gameKey, game?.gameSubKey)
          )
        }
      }
    }
  }
}
