/*
 * Inserts a PackTag into the remark editor of DeckDetailActivity when a bus event of the
 * configured type delivers a PackDetailResult, as long as the bus owner is not destroyed.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.PackDetailResult
import tagmodel.PackTag

class PackDetailObserver(
  private val bus: Bus,
  private val type: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
      t.type == type
    ) {
      (t.anyValue as? PackDetailResult)?.apply {
        // A result missing a game key, sub key or nameCN adds no tag.
        if (game?.gameKey != null && game?.gameSubKey != null && nameCN != null) {
          activity.remarkEditView.editText.insertTag(
            PackTag(nameCN ?: "", id, game?.gameKey, game?.gameSubKey)
          )
        }
      }
    }
  }
}
