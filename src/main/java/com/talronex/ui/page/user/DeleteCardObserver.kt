/*
 * Listens for bus events whose flagText equals key and whose value is an Int id. It drops the
 * matching card from a copy of the activity's wantCards list and reassigns the copy.
 */
package com.talronex.ui.page.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.vector.ext.removeLastWhere

class DeleteCardObserver(
    private val bus: Bus, private val key: String,
    private val activity: WantCardListActivity
) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (event.flagText == key) {
            if (event.anyValue is Int) {
                val id = event.anyValue as Int
                val list = activity.viewModel.wantCards.value?.toMutableList()
                // The predicate matches entries whose id equals the event's Int; a null list skips
                // this step and null is written back.
                list?.removeLastWhere { it.id == id }
                activity.viewModel.wantCards.value = list
            }
        }
    }
}
