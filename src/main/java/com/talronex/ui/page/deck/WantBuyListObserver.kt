/*
 * Inserts a DesireTag for a WantBuyList received on the bus into the activity's remark editor
 * while the bus owner is not destroyed and the event type matches.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.WantBuyList
import tagmodel.DesireTag

class WantBuyListObserver(
  private val bus: Bus,
  private val type: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
      t.type == type
    ) {
      (t.anyValue as? WantBuyList)?.apply {
        // A list without a game key, sub key or name produces no tag.
        if (game?.gameKey != null && game?.gameSubKey != null && name != null) {
          activity.remarkEditView.editText.insertTag(
            DesireTag(name, id, game?.gameKey, game?.gameSubKey)
          )
        }
      }
    }
  }
}
