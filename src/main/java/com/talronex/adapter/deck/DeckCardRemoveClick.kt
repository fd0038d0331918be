/*
 * Publishes the tapped card on the app bus under the remove-card event, reading the card from the
 * view's tag.
 */
package com.talronex.adapter.deck

import android.view.View
import com.talronex.base.bus.AppBus
import com.talronex.model.DeckCard

internal object DeckCardRemoveClick : (View) -> Unit {
    override fun invoke(v: View) {
        val card = v.getTag(v.id) as DeckCard
        // A card whose count is zero or less sends no event.
        if (card.count <= 0) return
        AppBus.send("edit_deck_remove_card", card)
    }
}
