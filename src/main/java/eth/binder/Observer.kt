/*
 * Holds callbacks and calls each one with every dispatched value. A callback registered with a
 * lifecycle owner is kept through a weak reference. On ON_DESTROY it is removed from the list and
 * its lifecycle observer unregisters itself. Callbacks without an owner stay registered and are
 * always called. observe only adds entries, and dispatch only reads them, except for removals made
 * by the lifecycle observer.
 */
package eth.binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class Observer<R : Any?> {

    /**
     * Created on first use, so an instance that never gets an observer never allocates a list.
     */
    private val observers: Lazy<MutableList<Pair<WeakReference<LifecycleOwner>?, (R) -> Unit>>> =
        lazy { mutableListOf() }

    fun observe(
        owner: LifecycleOwner? = null, callback: (R) -> Unit
    ) {
        val pair = if (owner == null) {
            null to callback
        } else {
            WeakReference(owner) to callback
        }
        owner?.run {
            // Drop the callback once its owner is destroyed
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        pair.first?.clear()
                        observers.value.remove(pair)
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
        observers.value.add(pair)
    }

    fun dispatch(value: R) {
        // Checking first stops a dispatch with no observers from creating the empty list.
        if (observers.isInitialized()) {
            observers.value.forEach {
                val owner = it.first
                val callback = it.second
                if (owner == null) {
                    callback(value)
                } else {
                    // A collected owner yields null, so its callback is skipped while its entry
                    // stays in the list.
                    owner.get()?.run {
                        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            callback(value)
                        }
                    }
                }
            }
        }
    }

}
