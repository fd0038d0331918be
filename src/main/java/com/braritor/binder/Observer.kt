package com.braritor.binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class Observer<R> {
    /**
     * Lazy so that dispatch on an Observer that never had listeners allocates nothing.
     */
    private val listeners: Lazy<MutableList<Pair<WeakReference<LifecycleOwner>?, ((data: R) -> Unit)>>> =
        lazy {
            mutableListOf()
        }

    fun observe(owner: LifecycleOwner? = null, listener: (data: R) -> Unit) {
        val position = if (owner == null) Pair<WeakReference<LifecycleOwner>?, (data: R) -> Unit>(
            null,
            listener
        )
        else Pair(WeakReference(owner), listener)

        owner?.let { o ->
            o.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        position.first?.clear()
                        // Removes this exact Pair instance on ON_DESTROY; listeners added without
                        // an owner are never removed.
                        listeners.value.remove(position)
                        o.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        listeners.value.add(position)
    }

    fun dispatch(value: R) {
        if (listeners.isInitialized()) {
            listeners.value.forEach { t ->
                if (t.first == null) {
                    t.second.invoke(value)
                } else {
                    val oo = t.first?.get()
                    oo?.let { owner ->
                        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            t.second.invoke(value)
                        }
                    }
                }
            }
        }
    }
}
