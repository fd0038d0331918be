/*
 * Forwards screen on and off broadcasts to a callback while the owner is alive. register runs the
 * base lifecycle registration, then stores the callback. onReceive calls it with true for
 * ACTION_SCREEN_ON and false otherwise.
 */
package com.vector.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner

class ScreenOnOffReceiver : BaseReceiver() {

    private var listener : ((isScreenOn : Boolean) -> Unit)? = null

    override fun createIntentFilter() = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
        addAction(Intent.ACTION_SCREEN_OFF)
    }

    fun register(owner: LifecycleOwner, listener : (isScreenOn : Boolean) -> Unit) {
        super.register(owner)
        this.listener = listener
    }

    fun observe(owner: LifecycleOwner, callback: (isScreenOn: Boolean) -> Unit) = register(owner, callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts after the owner is destroyed are dropped.
        if (intent == null || isDestroyed) return

        if (intent.action == Intent.ACTION_SCREEN_ON) {
            listener?.invoke(true)
        } else {
            listener?.invoke(false)
        }
    }
}
