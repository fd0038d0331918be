package com.vector.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the battery level, in percent, while its owner lives.
 */
class BatteryReceiver : BaseReceiver() {

    private var listener: ((percent: Int) -> Unit)? = null

    override fun createIntentFilter() = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    fun register(owner: LifecycleOwner, listener: (percent: Int) -> Unit) {
        this.listener = listener
        super.register(owner)
    }

    fun observe(owner: LifecycleOwner, callback: (percent: Int) -> Unit) = register(owner, callback)

    /**
     * Broadcasts that arrive after the owner is destroyed, or without a level, are dropped.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || isDestroyed) return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return
        listener?.invoke(level * 100 / scale)
    }
}
