/*
 * Forwards lifecycle events to a LifecycleRegistry kept for the given provider, posting each one
 * to the front of the handler's queue instead of applying it at once. Before a new event is
 * posted, any earlier event still waiting is run right away, so the registry receives events in
 * call order.
 */
package com.vector.design.ui.dialog

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class LifecycleDispatcher(provider: LifecycleOwner) {

    private val registry: LifecycleRegistry = LifecycleRegistry(provider)

    /**
     * Created without a Looper, so it posts to the Looper of the thread that constructs the
     * dispatcher.
     */
    private val handler: Handler = Handler()

    private var pendingEvent: LifecycleEventRunnable? = null

    class LifecycleEventRunnable(
        private val registry: LifecycleRegistry,
        val event: Lifecycle.Event
    ) : Runnable {

        /**
         * Lets the runnable take effect once, whether dispatchEvent runs it directly or the
         * handler runs it later.
         */
        private var hasRun = false

        override fun run() {
            if (!hasRun) {
                // Exceptions from the registry are swallowed, and the event still counts as run.
                runCatching { registry.handleLifecycleEvent(event) }
                hasRun = true
            }
        }
    }

    private fun dispatchEvent(event: Lifecycle.Event) {
        // 先执行尚未分发的事件,保证事件顺序
        pendingEvent?.run()
        val runnable = LifecycleEventRunnable(registry, event)
        pendingEvent = runnable
        // Runs ahead of messages already in the queue.
        handler.postAtFrontOfQueue(runnable)
    }

    fun addObserver(observer: LifecycleObserver) {
        registry.addObserver(observer)
    }

    val lifecycle: Lifecycle
        get() {
            return registry
        }

    fun dispatchCreate() {
        dispatchEvent(Lifecycle.Event.ON_CREATE)
    }

    fun dispatchDestroy() {
        // ON_STOP is posted first; the ON_DESTROY call then runs ON_STOP at once and posts
        // ON_DESTROY, so the stop always lands before the destroy.
        dispatchEvent(Lifecycle.Event.ON_STOP)
        dispatchEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun dispatchStart() {
        dispatchEvent(Lifecycle.Event.ON_START)
    }

    fun dispatchStop() {
        dispatchEvent(Lifecycle.Event.ON_STOP)
    }

    fun removeObserver(observer: LifecycleObserver) {
        registry.removeObserver(observer)
    }
}
