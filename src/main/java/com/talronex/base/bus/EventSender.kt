/*
 * Gives each subclass its own named-event stream. send wraps a name and value in a SimpleEvent and
 * pushes it, and forLifecycle returns a subscriber that registers name-filtered callbacks.
 * Subscribers bind to the owner's lifecycle while the owner is still reachable; otherwise they
 * observe forever.
 */
package com.talronex.base.bus

import android.os.Looper
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

abstract class EventSender {
    private val liveData = ExternalLiveData<Event<*>>()

    /**
     * 发送事件
     */
    fun send(event: String, value: Any? = null) {
        SimpleEvent(event).apply { this.value = value }
            .also {
            // On the main thread the value is set at once. From other threads, postValue hands it
            // over to the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = it
            } else {
                liveData.postValue(it)
            }
        }
    }

    /**
     * 订阅
     */
    fun forLifecycle(lifecycle: LifecycleOwner) : LifecycleSubscriber = LifecycleSubscriber(lifecycle)

    inner class LifecycleSubscriber(owner: LifecycleOwner) {
        // The owner is held weakly, so the subscriber does not keep the page alive.
        private val ownerRef = WeakReference(owner)
        private var pendingEvent: Lifecycle.Event? = null

        fun withEvent(event: Lifecycle.Event): LifecycleSubscriber = apply { pendingEvent = event }

        private fun getOwner(): LifecycleOwner? = ownerRef.get()

        private fun observe(handle: (Event<*>) -> Unit) {
            // If the owner has already been collected, the callback is registered with
            // observeForever, and nothing here removes it.
            getOwner()?.let { owner ->
                liveData.observe(owner) {
                    handle(it)
                }
            } ?: liveData.observeForever {
                handle(it)
            }
        }

        fun onName(event: String, block: () -> Unit) {
            observe {
                if (it.name == event) {
                    block()
                }
            }
        }

        fun <T> onValue(event: String, block: (T?) -> Unit) {
            observe {
                if (it.name == event) {
                    block(it.value as T)
                }
            }
        }

        fun <T> onNonNullValue(event: String, block: (T) -> Unit) {
            observe {
                if (it.name == event) {
                    (it.value as? T)?.let(block)
                }
            }
        }

        fun <R : Event<*>> onEvent(event: String, block: (R) -> Unit) {
            observe {
                if (it.name == event) {
                    block(it as R)
                }
            }
        }
    }

    abstract class Event<T>(val name: String) {
        var value: T? = null
    }

    class SimpleEvent(name: String) : Event<Any>(name)
}
