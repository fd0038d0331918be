/*
 * Counts the per-minute ACTION_TIME_TICK broadcasts and calls back with the current epoch
 * milliseconds every count minutes or hours. It also calls back at once when the system time is
 * changed. observe calls back immediately and then stores the callback for later broadcasts.
 */
package vector.receiver

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_TIME_CHANGED
import android.content.Intent.ACTION_TIME_TICK
import android.content.IntentFilter

import c.v.r

class TimeTickReceiver(private val unit: TimeTickUnit, private val count: Long) : BaseReceiver() {

    private var callback: ((Long) -> Unit)? = null

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ACTION_TIME_TICK).also {
            it.addAction(ACTION_TIME_CHANGED)
        }
    }

    fun observe(owner: r, callback: (Long) -> Unit) {
        register(owner)
        // Fires once right away, before the callback is stored.
        callback.invoke(System.currentTimeMillis())
        this.callback = callback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (isDestroyed()) return

        val now = System.currentTimeMillis()

        if (intent?.action == ACTION_TIME_CHANGED) {
            callback?.invoke(now)

            // A time change restarts the count, so the next periodic callback comes a full period
            // later.
            tickCount = 0
        } else {
            tickCount++

            when (unit) {
                TimeTickUnit.MINUTE -> {
                    // For example, with count 5 the fifth tick fires and resets. A count of 0 or
                    // less fires on every tick.
                    if (tickCount >= count) {
                        callback?.invoke(now)

                        tickCount = 0
                    }
                }
                // Hours are converted to minute ticks, so count 2 needs 120 ticks. Any other unit
                // only increments the count and never fires.
                TimeTickUnit.HOURS -> {
                    if (tickCount >= count * 60) {
                        callback?.invoke(now)

                        tickCount = 0
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Ticks since the last callback, starting at 0 for each instance. observe does not reset it.
     */
    private var tickCount = 0
}
