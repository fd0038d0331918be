@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package com.braritor.binder

import app.error.ResultError
import com.braritor.model.NLive
import kotlinx.coroutines.CoroutineScope

/*
 * The handlers of Binder under the names that callers import from this package.
 */

fun <T> Binder<T>.onSuccess(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.onError(block: (ResultError) -> Unit) = onError(block)

fun <T> Binder<T>.onFailure(block: (ResultError) -> Unit) = onFailure(block)

fun <T> Binder<T>.observeError(block: (ResultError) -> Unit) = onError(block)

fun <T> Binder<T>.subscribe(success: (T) -> Unit) = onSuccess(success)

fun <T> Binder<T>.success(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.onResult(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.onLoading(block: (Boolean) -> Unit) = onLoading(block)

fun <T> Binder<T>.bindSuccess(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.bindFlow(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.result(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.subscribeNoError(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.binder(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.doOnResult(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.setSuccessBlock(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.onEach(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.bindError(block: (ResultError) -> Unit) = onError(block)

fun <T> Binder<T>.failure(onFailure: (ResultError) -> Unit) = onError(onFailure)

/**
 * A failed page hands its page back, through rollback, to the paging helper.
 */
fun <T> Binder<T>.defaultPageStateBinder(rollback: () -> Unit) = onError { rollback() }

/*
 * Starting the binder in a scope, under the names that callers import from this package.
 */

fun <T> Binder<T>.bind(scope: CoroutineScope) = bindScope(scope)

/** A null scope (an adapter built without one) starts the request on its own, as [launch] with no arguments. */
fun <T> Binder<T>.bindScope(scope: CoroutineScope?) = if (scope != null) bindScope(scope) else bindLifecycle(null)

fun <T> Binder<T>.launch(scope: CoroutineScope) = bindScope(scope)

/** Started with no owner or scope, for process-wide holders whose requests outlive every screen. */
fun <T> Binder<T>.launch() = bindLifecycle(null)

fun <T> Binder<T>.launchIn(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.bindFlow(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.bindTo(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.request(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.bindState(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.inScope(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.bindIn(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.collectIn(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.lifecycle(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.launchOn(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.launchWith(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.asBinder(scope: CoroutineScope) = bindScope(scope)

/**
 * The request's state changes, for callers that follow them.
 */
fun <T> Binder<T>.onState(block: (NLive.State) -> Unit) = onState(block)

/**
 * The result once the request has gone through; the callers hand their after-success step here.
 */
fun <T> Binder<T>.handleResult(onResult: (T?) -> Unit) = onSuccess { onResult(it) }
