/*
 * Receives a Deck sent on the bus under the matching key, closes the tag panel and inserts a
 * DeckTag into the content editor. Events are skipped once the bus owner is destroyed or when
 * their flagText differs from the key.
 */
package com.talronex.ui.page.dynamic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.Deck
import tagmodel.DeckTag

internal class DeckObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return
        val deck = value.anyValue as? Deck
        if (deck != null) {
            activity.closeTagPanel()
            // Null deck fields become empty strings, so a tag is still inserted for a deck that is
            // only partly filled.
            activity.etContentOf.insertTag(
                DeckTag(
                    deck.name ?: "",
                    deck.uuid ?: "",
                    deck.lan ?: "",
                    deck.gameKey ?: ""
                )
            )
        }
    }
}
