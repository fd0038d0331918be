/*
 * Launches a coroutine that collects a Flow. The owner variants delegate to the scope variants
 * with the owner's lifecycleScope, so collection is cancelled when the owner is destroyed; the
 * scope variants default to GlobalScope. The plain versions only drain the flow, while the
 * WithResult versions hand each emitted value to a callback. Each returns the Job so callers can
 * cancel it.
 */
package com.braritor.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * description : 和协程相关扩展
 */

fun <T> launchInOwner(
    flow: Flow<T>, owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Job {
    return launchInScope(flow, owner.lifecycleScope, context, start)
}

fun <T> launchInOwnerWithResult(
    flow: Flow<T>, owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    result: (T) -> Unit
): Job {
    return launchInScopeWithResult(flow, owner.lifecycleScope, context, start, result)
}

fun <T> launchInScope(
    flow: Flow<T>, scope: CoroutineScope = GlobalScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Job {
    return scope.launch(context, start) {
        // collect() with no action still runs the upstream operators but discards every emitted
        // value.
        flow.collect()
    }
}

fun <T> launchInScopeWithResult(
    flow: Flow<T>, scope: CoroutineScope = GlobalScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    result: (T) -> Unit
): Job {
    return scope.launch(context, start) {
        flow.collect { result(it) }
    }
}
