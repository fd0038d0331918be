/*
 * Reports the current time to a callback every interval minutes or hours. It counts
 * ACTION_TIME_TICK broadcasts since the last report. register fires the callback once right away.
 * An ACTION_TIME_CHANGED broadcast reports at once and restarts the count.
 */
package com.vector.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner

class TimeTickReceiver(private val unit : TimeTickUnit, private val interval : Long) : BaseReceiver() {

    private var tickListener : ((timeMillis : Long) -> Unit)? = null

    /**
     * Ticks received since the last report; it is reset each time the callback fires.
     */
    private var tickCount = 0

    override fun createIntentFilter() = IntentFilter(Intent.ACTION_TIME_TICK).apply {
        addAction(Intent.ACTION_TIME_CHANGED)
    }

    fun register(owner: LifecycleOwner, listener : (timeMillis : Long) -> Unit) {
        super.register(owner)
        listener.invoke(System.currentTimeMillis())
        tickListener = listener
    }

    fun observe(owner: LifecycleOwner, callback: (timeMillis: Long) -> Unit) = register(owner, callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (isDestroyed) return
        val time = System.currentTimeMillis()
        // A clock change reports immediately and zeroes the count, so the next periodic report is
        // a full interval later.
        if (intent?.action == Intent.ACTION_TIME_CHANGED) {
            tickListener?.invoke(time)
            tickCount = 0
            return
        }

        tickCount++

        when(unit) {
            TimeTickUnit.MINUTE -> {
                // With interval 5, the fifth tick reports and resets the count.
                if (tickCount >= interval) {
                    tickListener?.invoke(time)
                    tickCount = 0
                }
            }

            TimeTickUnit.HOURS -> {
                // Ticks are counted as minutes, so an interval of 2 reports on the 120th tick.
                if (tickCount >= interval * 60) {
                    tickListener?.invoke(time)
                    tickCount = 0
                }
            }
            else -> {

            }
        }
    }
}
