/*
 * Asks the edit screen to reload product info when a bus event carries the expected flag and a
 * CardProductNew value.
 */
package com.talronex.ui.page.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.CardProductNew

class ProductBusObserver(
    private val bus: Bus,
    private val flag: String,
    private val activity: ProductEditActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        // Events that arrive once the bus owner is destroyed are dropped, so the activity is not
        // touched then.
        if (
            bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
            value.flagText == flag
        ) {
            when (value.anyValue) {
                is CardProductNew -> activity.refreshProductInfo()
               else -> { }
            }
        }
    }
}
