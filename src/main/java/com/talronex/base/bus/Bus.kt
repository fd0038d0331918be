/*
 * Wraps one event stream and a lifecycle owner so pages can register name-filtered callbacks that
 * stop when the owner is destroyed. Each observe variant goes through subscribe, which attaches
 * the observer forever and removes it on ON_DESTROY. The variants differ only in which owner
 * states and values let the callback run. Registration methods return the bus so calls can be
 * chained.
 */
package com.talronex.base.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class Bus(
    val owner: LifecycleOwner,
    val live: EventLiveData<Event>
) {
    /** The bus's event stream, under the other names pages pass it by. */
    val channel: EventLiveData<Event> get() = live
    val liveData: EventLiveData<Event> get() = live
    val mode: EventLiveData<Event> get() = live
    val sticky: EventLiveData<Event> get() = live
    val events: EventLiveData<Event> get() = live

    /** Runs action with the value of each event named name, while the owner is alive. */
    fun observe(name: String, action: (Any?) -> Unit): Bus {
        subscribe(owner, live) {
            // Null values are passed on as well, unlike in on and observeAny.
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED && it.name == name) action(it.value)
        }
        return this
    }

    /** Runs block with the non-null value of each event named name, while the owner is alive. */
    inline fun <reified T> on(name: String, crossinline block: (T) -> Unit): Bus = observeAny(name, block)

    fun observe(owner: LifecycleOwner, liveData: EventLiveData<Event>, observer: Observer<Event>) =
        subscribe(owner, liveData, observer)

    /**
     * 无值回调
     */
    fun observeIfEmpty(name: String, action: () -> Unit): Bus {
        subscribe(owner, live) {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED
                && it.name == name
                && it.value == null
            ) {
                // Only events with no value reach action, so the same name with a value is ignored
                // here.
                action()
            }
        }
        return this
    }

    /**
     * 任意值回调
     */
    inline fun <reified T> observeAny(name: String, crossinline listener: (T) -> Unit): Bus {
        subscribe(owner, live) {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED && it.name == name) {
                val value = it.value
                if (value != null) {
                    // T is reified, so a value of another type makes this cast throw inside the
                    // observer.
                    listener(value as T)
                }
            }
        }
        return this
    }

    /**
     * 仅在 CREATED 状态时回调
     */
    inline fun <reified T> observeWhenCreated(name: String, crossinline listener: (T) -> Unit): Bus {
        subscribe(owner, live) {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED
                && owner.lifecycle.currentState == Lifecycle.State.CREATED
                && it.name == name
            ) {
                val value = it.value
                if (value != null) {
                    listener(value as T)
                }
            }
        }
        return this
    }

    /**
     * 用户可见时回调
     */
    inline fun <reified T> observeWhenResumed(name: String, crossinline listener: (T) -> Unit): Bus {
        subscribe(owner, live) {
            // Events sent while the owner is paused or stopped are skipped, not queued.
            if (owner.lifecycle.currentState == Lifecycle.State.RESUMED && it.name == name) {
                val value = it.value
                if (value != null) {
                    listener(value as T)
                }
            }
        }
        return this
    }

    fun subscribe(
        owner: LifecycleOwner,
        liveData: EventLiveData<Event>,
        observer: Observer<in Event>
    ) {
        // observeForever keeps the observer active in every owner state. That is why each variant
        // checks the state itself and why removal is tied to ON_DESTROY.
        liveData.observeForever(observer)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer is looked up by its hash code in liveData.observers and
                    // removed. Its entry and this lifecycle observer are then dropped so neither
                    // fires again.
                    liveData.observers[observer.hashCode()]?.let {
                        liveData.removeObserver(it)
                    }
                    liveData.observers.remove(observer.hashCode())
                    owner.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
