/*
 * Listens for bus events whose flagText equals key and whose value is a WantCard. It writes that
 * card into a copy of the activity's wantCards list and reassigns the copy to the LiveData.
 */
package com.talronex.ui.page.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.WantCard

class ChangeCardObserver(
    private val bus: Bus,
    private val key: String,
    private val activity: WantCardListActivity
) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (event.flagText == key) {
            if (event.anyValue is WantCard) {
                val iCard = event.anyValue as WantCard
                val list = activity.viewModel.wantCards.value?.toMutableList()
                // The incoming card takes the place of the element that indexOf finds equal to it.
                // If wantCards holds null, the list stays null and null is reassigned.
                list?.set(list.indexOf(iCard), iCard)
                activity.viewModel.wantCards.value = list
            }
        }
    }
}
