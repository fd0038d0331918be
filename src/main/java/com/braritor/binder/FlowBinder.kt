/*
 * Adapts a Flow to the binder handle: the init block registers an error handler that passes each
 * error's message to every global callback, and both bind methods start collection through
 * launchFlow with either a lifecycle owner or a coroutine scope. Each returns the same instance.
 */
package com.braritor.binder

import androidx.lifecycle.LifecycleOwner
import com.braritor.model.NLive
import com.braritor.binder.Binder as RequestHandle
import core.request.handle.GlobalCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow

/**
 *  描述 flow适配器
 *
 */
class FlowBinder<T> internal constructor(private val flow: Flow<T>, live: NLive<T>) :
    BaseFlowBinder<T>(live) {
    init {
        // 将错误信息分发给所有全局回调
        onError() { error ->
            GlobalCallbacks.listeners().forEach { it(error.errorMessage()) }
        }
    }

    override fun bindLifecycle(owner: LifecycleOwner?, start: CoroutineStart): RequestHandle<T> {
        if (owner == null) {
            launchFlow(flow, null, null, start)
        } else {
            // With an owner, collection follows the owner's lifecycle.
            launchFlow(flow, owner, null, start)
        }
        // Returning this lets callers chain further calls on the handle.
        return this
    }

    override fun bindScope(scope: CoroutineScope, start: CoroutineStart): RequestHandle<T> {
        launchFlow(flow, null, scope, start)
        return this
    }
}
