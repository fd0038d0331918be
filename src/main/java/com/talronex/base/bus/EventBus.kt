package com.talronex.base.bus

import androidx.lifecycle.LifecycleOwner

/**
 * An app-wide bus of named events. Observers bind through a lifecycle owner and hear only events
 * sent after they started observing.
 */
abstract class EventBus {

    private val events = EventLiveData<Event>()

    /**
     * Callable from any thread; delivery is moved to the main thread.
     */
    fun post(flag: String, any: Any? = null) {
        val event = Event(flag = flag, any = any, System.currentTimeMillis())
        events.postValue(event)
    }

    /** Main thread only: observers hear the event before this returns. */
    fun send(flag: String, any: Any? = null) {
        val event = Event(flag = flag, any = any, System.currentTimeMillis())
        events.setValue(event)
    }

    fun bind(owner: LifecycleOwner): Bus = Bus(owner, events)

    fun with(owner: LifecycleOwner): Bus = bind(owner)

    fun of(owner: LifecycleOwner): Bus = bind(owner)

    fun on(owner: LifecycleOwner): Bus = bind(owner)

    fun eventBusFor(owner: LifecycleOwner): Bus = bind(owner)

    /** Runs block with the non-null value of each event named name, while owner is alive. */
    inline fun <reified T> on(name: String, owner: LifecycleOwner, crossinline block: (T) -> Unit): Bus =
        bind(owner).observeAny(name, block)

    companion object {
        fun of(owner: LifecycleOwner): Bus = AppBus.bind(owner)

        fun with(owner: LifecycleOwner): Bus = AppBus.bind(owner)

        @JvmStatic
        fun postTo(bus: EventBus, flag: String, any: Any? = null) = bus.post(flag, any)
    }
}

/** Posts on the app's bus. */
fun post(flag: String, any: Any? = null) = AppBus.post(flag, any)

/** Sends on the app's bus (main thread). */
fun send(flag: String, any: Any? = null) = AppBus.send(flag, any)

fun EventBus.postBus(flag: String, any: Any? = null) = post(flag, any)

/** [EventBus.on] in the form some pages import from this package. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T> EventBus.on(name: String, owner: LifecycleOwner, crossinline block: (T) -> Unit): Bus =
    on(name, owner, block)
