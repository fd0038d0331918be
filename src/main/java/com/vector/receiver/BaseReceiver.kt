/*
 * Ties a BroadcastReceiver's registration to a LifecycleOwner. register stores the owner's
 * Lifecycle and registers the receiver with the Activity, or with the Fragment's context, using
 * the filter from createIntentFilter. It then adds an observer that unregisters the receiver on
 * ON_DESTROY. Subclasses read isDestroyed to ignore broadcasts that arrive once the lifecycle has
 * reached DESTROYED.
 */
package com.vector.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseReceiver : BroadcastReceiver() {
    /**
     * Null until register runs, so isDestroyed reads false before any registration.
     */
    private var lifecycle : Lifecycle? = null

    val isDestroyed: Boolean
        get() = lifecycle?.currentState == Lifecycle.State.DESTROYED

    fun register(owner: LifecycleOwner) {
        lifecycle = owner.lifecycle
        // Registration is skipped here because a destroyed lifecycle has no ON_DESTROY left to
        // undo it.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        if (owner is Activity) {
            owner.registerReceiver(this, createIntentFilter())
        } else if (owner is Fragment) {
            // A detached Fragment has a null context, so nothing is registered and no observer is added.
            val context = owner.context ?: return
            context.registerReceiver(this, createIntentFilter())
        }
        // Owners that are neither Activity nor Fragment reach this point without being registered,
        // yet still get an observer whose unregister call does nothing for them.
        lifecycle?.apply {
            addObserver(LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                this@BaseReceiver.onOwnerLifecycleEvent(owner, source, event)
            })
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    private fun onOwnerLifecycleEvent(
        owner: LifecycleOwner,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterFromOwner(owner)
        }
    }

    private fun unregisterFromOwner(owner: LifecycleOwner) {
        if (owner is Activity) {
            owner.unregisterReceiver(this)
        } else if (owner is Fragment) {
            owner.context?.unregisterReceiver(this)
        }
    }
}
