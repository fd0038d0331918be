/*
 * Keeps a list of listeners and calls each on dispatch. A listener tied to a LifecycleOwner is
 * removed when that owner is destroyed and skipped while the owner is gone or destroyed; one
 * without an owner is called on every dispatch and never removed.
 */
package com.braritor.binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class Observer<R> {
    /**
     * Lazy, so a dispatch before any observe allocates nothing.
     */
    private val listeners: Lazy<MutableList<Pair<WeakReference<LifecycleOwner>?, ((data: R) -> Unit)>>> =
        lazy {
            mutableListOf()
        }

    fun observe(owner: LifecycleOwner? = null, listener: (data: R) -> Unit) {
        val entry = if (owner == null) Pair<WeakReference<LifecycleOwner>?, (data: R) -> Unit>(
            null,
            listener
        )
        else Pair(WeakReference(owner), listener)

        owner?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        entry.first?.clear()
                        // Pair equality matches the exact entry added below, so only this listener
                        // is dropped.
                        listeners.value.remove(entry)
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        listeners.value.add(entry)
    }

    fun dispatch(value: R) {
        if (listeners.isInitialized()) {
            listeners.value.forEach { entry ->
                if (entry.first == null) {
                    entry.second.invoke(value)
                } else {
                    // The owner may already be collected; such an entry is skipped but stays in
                    // the list.
                    val entryOwner = entry.first?.get()
                    entryOwner?.let { owner ->
                        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            entry.second.invoke(value)
                        }
                    }
                }
            }
        }
    }
}
