package com.talronex.ui.page.dynamic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.Product
import tagmodel.CardTag

/**
 * Receives a Product sent on the bus under the matching key and inserts a CardTag into the content
 * editor after closing the tag panel. Events are skipped once the bus owner is destroyed or when
 * their flagText differs from the key.
 */
internal class ProductObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: DynamicActivity
) : Observer<Event> {

    override fun onChanged(value: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (value == null) return
        if (value.flagText != key) return

        val product = value.anyValue as? Product
        // All three values must be non-null, which keeps the non-null assertions on game below
        // from throwing. Otherwise the event is dropped.
        if (product != null &&
            product.game?.gameKey != null &&
            product.game?.gameSubKey != null &&
            product.nameCN != null
        ) {
            activity.closeTagPanel()
            // A missing product id becomes 0 in the CardTag.
            activity.etContentOf.insertTag(
                CardTag(
                    product.nameCN ?: "",
                    product.id ?: 0,
                    product.game!!.gameKey!!,
                    product.game!!.gameSubKey!!
                )
            )
        }
    }
}
