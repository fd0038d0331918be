/*
 * A LiveData that delivers to each observer only values set after it subscribed, by comparing a
 * shared version counter with a snapshot kept in each observer wrapper.
 */
package com.talronex.base.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {
    
    // Forwards only values set after the wrapper was created
    class ObserverWrapper<T>(private val observer: Observer<in T>, private val liveData: EventLiveData<*>) : Observer<T>{
        
        /**
         * Held strongly, so the observer stays alive while this wrapper is registered.
         */
        private var lastVersion = liveData.version
        
        override fun onChanged(t: T) {
            // Example: a wrapper made at version 3 skips the value replayed at version 3, then
            // forwards once setValue raises the version to 4.
            if (lastVersion < liveData.version){
                observer.onChanged(t)
                lastVersion = liveData.version
            }
        }
    }
    
    private var version = -1
    var observers = HashMap<Int, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        ObserverWrapper(observer, this).apply {
            // Keyed by the observer's hash code so removeObserver can find the wrapper that
            // LiveData actually holds.
            observers[observer.hashCode()] = this
        }.let { super.observe(owner, it) }
    }
    
    override fun observeForever(observer: Observer<in T>) {
        ObserverWrapper(observer, this).apply { 
            observers[observer.hashCode()] = this
        }.let { super.observeForever(it) }
    }
    
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = observers.remove(observer.hashCode())
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }
    
    override fun postValue(value: T) {
        // Raised before dispatch so the value counts as new even when its delivery is queued for
        // later.
        version++
        MainThreadDispatcher.dispatch(this, value)
    }
    
    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
