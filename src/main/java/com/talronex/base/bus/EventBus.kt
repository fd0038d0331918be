package com.talronex.base.bus

import androidx.lifecycle.LifecycleOwner

abstract class EventBus {

    private val events = EventLiveData<Event>()

    /**
     * Callable from any thread; delivery is moved to the main thread.
     */
    fun post(flag: String, any: Any? = null) {
        val event = Event(flag = flag, any = any, System.currentTimeMillis())
        events.postValue(event)
    }
    
    /**
     * Sets at once, so this must be called on the main thread.
     */
    fun send(flag: String, any: Any? = null){
        val event = Event(flag = flag, any = any, System.currentTimeMillis())
        events.value = event 
    }

    fun bind(owner: LifecycleOwner): Bus = Bus(owner, events)
}
