/*
 * Receives a PackDetailResult sent on the bus under the matching key and inserts a PackTag into
 * the content editor after closing the tag panel. Events are skipped once the bus owner is
 * destroyed or when their flagText differs from the key.
 */
package com.talronex.ui.page.dynamic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.PackDetailResult
import tagmodel.PackTag

internal class PackDetailObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return
        val result = value.anyValue as? PackDetailResult
        // The game key, game sub-key and nameCN must all be present. If any one is missing, the
        // event is dropped and the panel stays open. This check is what keeps the non-null
        // assertions below from throwing.
        if (result != null &&
            result.game?.gameKey != null &&
            result.game?.gameSubKey != null &&
            result.nameCN != null
        ) {
            activity.closeTagPanel()
            activity.etContentOf.insertTag(
                PackTag(
                    result.nameCN ?: "",
                    result.id,
                    result.game!!.gameKey!!,
                    result.game!!.gameSubKey!!
                )
            )
        }
    }
}
