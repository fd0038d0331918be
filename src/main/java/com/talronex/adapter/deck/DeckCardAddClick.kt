/*
 * Publishes the tapped card on the app bus under the add-card event. The view's tag, keyed by its
 * own id, must hold a DeckCard or the cast throws.
 */
package com.talronex.adapter.deck

import android.view.View
import com.talronex.base.bus.AppBus
import com.talronex.model.DeckCard

internal object DeckCardAddClick : (View) -> Unit {
    override fun invoke(v: View) {
        val card = v.getTag(v.id) as DeckCard
        AppBus.send("edit_deck_add_card", card)
    }
}
