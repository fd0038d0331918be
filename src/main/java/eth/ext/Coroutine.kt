/*
 * Launches coroutines that collect a flow, either in a lifecycle owner's lifecycleScope or in a
 * given scope that defaults to GlobalScope. The owner variants only delegate to the scope
 * variants. Each returns the launched Job, so the caller can cancel collection. The callback
 * variants pass every emitted value to a function, and the others collect without handling the
 * values.
 */
package eth.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * lifecycleScope
 */
fun <T> launchInOwner(
    flow: Flow<T>,
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Job {
    // lifecycleScope is cancelled when the owner is destroyed, which also ends the collection.
    return launchInScope(flow, owner.lifecycleScope, context, start)
}

fun <T> launchInOwnerCallback(
    flow: Flow<T>,
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    callback: (T) -> Unit
): Job {
    return launchInScopeCallback(flow, owner.lifecycleScope, context, start, callback)
}

fun <T> launchInScope(
    flow: Flow<T>,
    scope: CoroutineScope = GlobalScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Job {
    return scope.launch(context, start) {
        // Collecting with no action runs the flow for its side effects and discards every value.
        flow.collect()
    }
}

fun <T> launchInScopeCallback(
    flow: Flow<T>,
    scope: CoroutineScope = GlobalScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    callback: (T) -> Unit
): Job {
    return scope.launch(context, start) {
        // The callback runs inside the launched coroutine, once for each emission and in emission
        // order.
        flow.collect { value ->
            callback(value)
        }
    }
}
