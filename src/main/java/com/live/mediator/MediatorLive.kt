/*
 * Holds a LiveData-style value and forwards changes from other LiveData sources to the observers
 * given with them. The optional constructor value is set directly on the main thread, or posted
 * from any other thread. Each addSource subscribes with observeForever, and removing any observer
 * detaches and forgets every source.
 */
package com.live.mediator

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.ObservableValue as LiveState

open class MediatorLive<T>(data: T? = null) : LiveState<T>() {
    /**
     * Built lazily without synchronisation, so the list is created on first use and should only be
     * touched from one thread.
     */
    private val sources: MutableList<SourceObserver<T>> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<SourceObserver<T>>()
    }

    init {
        if (data != null) {
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                setValue(data)
            } else {
                postValue(data)
            }
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        // Removing any single observer clears all sources, even while other observers are still
        // registered.
        removeAllSources()
    }

    fun addSource(data: LiveData<T>, onChanged: Observer<in T>) {
        val sourceObserver = SourceObserver(data, onChanged)
        sourceObserver.attach()
        sources += sourceObserver
    }

    fun removeAllSources() {
        if (sources.isEmpty()) {
            return
        }

        sources.forEach {
            it.detach()
        }

        sources.clear()
    }

    class SourceObserver<V> constructor(
        private val source: LiveData<V>,
        private val observer: Observer<in V>
    ) : Observer<V> {
        fun attach() {
            source.observeForever(this)
        }

        fun detach() {
            source.removeObserver(this)
        }

        override fun onChanged(data: V) {
            observer.onChanged(data)
        }
    }
}
