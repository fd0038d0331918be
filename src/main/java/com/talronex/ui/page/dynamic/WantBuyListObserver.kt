package com.talronex.ui.page.dynamic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.WantBuyList
import tagmodel.DesireTag

/**
 * Receives a WantBuyList sent on the bus under the matching key and inserts a DesireTag into the
 * content editor after closing the tag panel. Events are skipped once the bus owner is destroyed
 * or when their flagText differs from the key.
 */
internal class WantBuyListObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {

    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return

        val wantBuyList = value.anyValue as? WantBuyList
        // The game key, game sub-key and name must all be present. Otherwise the event is dropped
        // and the panel stays open. This check keeps the non-null assertions below from throwing.
        if (wantBuyList != null &&
            wantBuyList.game?.gameKey != null &&
            wantBuyList.game?.gameSubKey != null &&
            wantBuyList.name != null
        ) {
            activity.closeTagPanel()
            activity.etContentOf.insertTag(
                DesireTag(
                    wantBuyList.name ?: "",
                    wantBuyList.id,
                    wantBuyList.game!!.gameKey!!,
                    wantBuyList.game!!.gameSubKey!!
                )
            )
        }
    }
}
