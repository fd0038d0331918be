/*
 * Holds a value like a LiveData and relays changes from other LiveData sources to their paired
 * observers. Each added source is observed forever and kept in a list. Removing any observer from
 * this holder detaches and forgets every source. A non-null initial value is set at construction.
 */
package com.belledor

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import d.f_2

class MediatorLive<T>(init:T?=null) : f_2<T>() {

    class Source<V>(private val source: LiveData<V>, private val observer: Observer<in V>) : Observer<V> {

        fun attach() {
            source.observeForever(this)
        }

        fun detach() {
            source.removeObserver(this)
        }

        override fun onChanged(v: V?) {
            observer.onChanged(v)
        }
    }

    /**
     * Created lazily without locking, so adding and removing sources from more than one thread is
     * not guarded.
     */
    private val sources: MutableList<Source<T>> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Source<T>>()
    }

    init {
        if(init!=null){
            // setValue is used only on the main thread; from any other thread the value is posted
            // instead.
            if(Looper.getMainLooper().thread==Thread.currentThread()){
                setValue(init)
            }else{
                postValue(init)
            }
        }
    }

    fun addSource(data:LiveData<T>,observer: Observer<in T>) {
        val source=Source(data,observer)
        source.attach()
        sources.add(source)
    }

    fun removeAllSources() {
        if(sources.isNotEmpty()){
            for (source in sources) {
                source.detach()
            }
            sources.clear()
        }
    }

    /**
     * Removing even one observer drops all sources, not only the ones tied to that observer.
     */
    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        removeAllSources()
    }
}
