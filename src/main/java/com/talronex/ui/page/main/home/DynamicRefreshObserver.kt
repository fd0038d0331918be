/*
 * Restarts the home page's auto-refresh countdown when a list-refresh event arrives for this
 * observer's flag. Events are ignored once the bus owner is destroyed or when the flag differs; a
 * LIST refresh cancels the fragment's timer and starts a new one if dyRefreshMinutes is positive.
 */
package com.talronex.ui.page.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.DynamicRefresh
import com.talronex.model.RefreshType

class DynamicRefreshObserver(
    private val bus: Bus,
    private val flag: String,
    private val fragment: HomeFragment,
) : Observer<Event> {

    override fun onChanged(value: Event) {
        bus.onRefreshEvent(value)
    }

    private fun Bus.onRefreshEvent(event: Event) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        if (event.flagText != flag) return

        if (event.anyValue is DynamicRefresh && (event.anyValue as DynamicRefresh).type == RefreshType.LIST) {
            fragment.countDownTimer?.cancel()
            fragment.countDownTimer = null
            fragment.dyRefreshMinutes?.takeIf { it > 0 }?.let {
                // Minutes become milliseconds, with one tick per second: 5 minutes gives 300000
                // ms.
                fragment.countDownTimer = HomeFragment.RefreshCountDownTimer((it * 60 * 1000).toLong(), 1000)
                fragment.countDownTimer?.start()
            }
        }
    }

}
