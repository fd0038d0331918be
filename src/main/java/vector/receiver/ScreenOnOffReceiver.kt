/*
 * Forwards screen-on and screen-off broadcasts to one callback, passing true for on and false for
 * off, and stops once the registered owner is destroyed.
 */
package vector.receiver

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SCREEN_OFF
import android.content.Intent.ACTION_SCREEN_ON
import android.content.IntentFilter

import c.v.r

class ScreenOnOffReceiver : BaseReceiver() {

    private var callback: ((Boolean) -> Unit)? = null

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ACTION_SCREEN_ON).also {
            it.addAction(ACTION_SCREEN_OFF)
        }
    }

    fun observe(owner: r, callback: (Boolean) -> Unit) {
        register(owner)
        // Calling observe again replaces the previous callback.
        this.callback = callback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return

        if (isDestroyed()) return

        if (intent.action == ACTION_SCREEN_ON) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }
}
