/*
 * Registers a broadcast receiver with an Activity or Fragment owner and unregisters it from that
 * owner on ON_DESTROY. register stores the owner's lifecycle, registers with the filter from
 * createIntentFilter, and then passes a destroy callback to lifecycle.a. isDestroyed lets
 * subclasses ignore broadcasts after destruction.
 */
package vector.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.State.DESTROYED

import c.v.o
import c.v.r

abstract class BaseReceiver : BroadcastReceiver() {

    /**
     * Null until register runs, so before that isDestroyed returns false.
     */
    private var lifecycle: Lifecycle? = null

    private fun unregisterFrom(owner: r) {
        if (owner is Activity) {
            owner.unregisterReceiver(this)
        } else if (owner is Fragment) {
            owner.context?.unregisterReceiver(this)
        }
    }

    fun isDestroyed(): Boolean {
        return lifecycle?.currentState === DESTROYED
    }

    fun register(owner: r) {
        lifecycle = owner.lifecycle

        // An owner that is already destroyed is neither registered nor given the destroy callback.
        if (lifecycle?.currentState === DESTROYED) return

        // An owner that is neither an Activity nor a Fragment is not registered, but the destroy
        // callback is still added.
        if (owner is Activity) {
            owner.registerReceiver(this, createIntentFilter())
        } else if (owner is Fragment) {
            // A Fragment without a context is not registered, and no observer is added.
            val context = owner.context ?: return
            context.registerReceiver(this, createIntentFilter())
        }

        // Unregister automatically once the owner is destroyed
        lifecycle?.a(o { _, event ->
            if (event == ON_DESTROY) {
                unregisterFrom(owner)
            }
        })
    }

    /**
     * This is called on every register call, so the filter is rebuilt each time.
     */
    abstract fun createIntentFilter(): IntentFilter
}
