package com.braritor.ext

import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.binder.FlowBinder
import com.braritor.model.NLive
import com.braritor.model.NetException
import com.talronex.base.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects the flow in the scope, on the given context.
 */
fun <T> Flow<T>.launchWith(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Job = launchInScope(this, scope, context, start)

/**
 * A binder that writes the flow's result into data; it runs once bound to a scope or an owner.
 */
fun <T> Flow<T>.toBinder(data: NLive<T> = NLive()): Binder<T> = FlowBinder(this, data)

fun <T> Flow<T>.toNewBinder(): Binder<T> = toBinder(NLive())

/**
 * Unless refreshing, each new list is appended to the items held so far.
 */
fun <E, T : List<E>> Flow<T>.toListBinder(data: NLive<T>, refresh: Boolean): Binder<T> =
    toBinder(data).merge { old: T?, new: T ->
        @Suppress("UNCHECKED_CAST")
        if (refresh) new else (ArrayList<E>().apply {
            addAll(old ?: emptyList())
            addAll(new)
        } as T)
    }

fun <T> Flow<T>.asBinder(): Binder<T> = toBinder()

fun <T> Flow<T>.asBinder(scope: CoroutineScope): Binder<T> = toBinder().bindScope(scope)

fun <T> Flow<T>.asBinder(owner: LifecycleOwner): Binder<T> = toBinder().bindLifecycle(owner)

/*
 * toBinder under the other names that callers use.
 */

fun <T> Flow<T>.toFlow(): Binder<T> = toBinder()

@JvmName("toFlowOf")
fun <T> toFlow(flow: Flow<T>): Binder<T> = flow.toBinder()

fun <T> Flow<T>.asResult(): Binder<T> = toBinder()

fun <T> Flow<T>.request(): Binder<T> = toBinder()

fun <T> Flow<T>.toRequest(): Binder<T> = toBinder()

fun <T> Flow<T>.asRequest(): Binder<T> = toBinder()

fun <T> Flow<T>.wrap(): Binder<T> = toBinder()

fun <T> Flow<T>.unwrap(): Binder<T> = toBinder()

/**
 * The envelope's data; an envelope that is not successful fails the binder with a NetException
 * holding its status code and message.
 */
fun <T> Flow<Result<T>>.unwrapData(): Binder<T?> = map { result ->
    if (!result.isSuccessful) throw NetException(result.statusCode.toString(), result.messageDetail)
    result.data
}.toBinder()

fun <T> Flow<T>.wrapFlow(): Binder<T> = toBinder()

fun <T> Flow<T>.applyDefaults(): Binder<T> = toBinder()

fun <T> Flow<T>.prepare(): Binder<T> = toBinder()

fun <T> Flow<T>.json(): Binder<T> = toBinder()

fun <T> Flow<T>.toHandle(): Binder<T> = toBinder()

fun <T> Flow<T>.toBinderFlow(): Binder<T> = toBinder()

fun <T> Flow<T>.asResultFlow(): Binder<T> = toBinder()

fun <T> Flow<T>.asFlow(): Binder<T> = toBinder()

fun <T> Flow<T>.bind(): Binder<T> = toBinder()

fun <T> Flow<T>.bindFlow(): Binder<T> = toBinder()

fun <T> Flow<T>.collectIn(scope: CoroutineScope): Binder<T> = toBinder().bindScope(scope)

/**
 * The request itself runs on the IO dispatcher; its result is handled on the main thread.
 */
fun <T> Flow<T>.applySchedulers(): Binder<T> = flowOn(Dispatchers.IO).toBinder()

fun <T> Flow<T>.scheduleFlow(): Binder<T> = applySchedulers()

fun <T> Flow<T>.flowOnIo(): Binder<T> = applySchedulers()

/**
 * A binder whose results go into live.
 */
fun <T> Flow<T>.bindTo(live: ObservableValue<T>): Binder<T> =
    if (live is NLive<T>) toBinder(live) else toBinder().onSuccess { live.update(it) }

fun <T> Flow<T>.collectInto(live: ObservableValue<T>): Binder<T> = bindTo(live)

fun <T> Flow<T>.toLive(live: ObservableValue<T>): Binder<T> = bindTo(live)

fun <T> Flow<T>.postTo(live: ObservableValue<T>): Binder<T> = bindTo(live)

fun <T> Flow<T>.requestInto(live: ObservableValue<T>): Binder<T> = bindTo(live)

fun <T> Flow<T>.collectTo(live: ObservableValue<T>): Binder<T> = bindTo(live)

fun <T> Flow<T>.bind(live: ObservableValue<T>): Binder<T> = bindTo(live)

/** [toListBinder] under the name view models call it by: the flag is the refresh flag. */
fun <E, T : List<E>> Flow<T>.bindToLiveWithFlag(data: NLive<T>, refresh: Boolean): Binder<T> = toListBinder(data, refresh)
