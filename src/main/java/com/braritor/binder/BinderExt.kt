@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package com.braritor.binder

import app.error.ResultError
import kotlinx.coroutines.CoroutineScope

/*
 * The handlers of Binder under the names that callers import from this package.
 */

fun <T> Binder<T>.onSuccess(block: (T) -> Unit) = onSuccess(block)

fun <T> Binder<T>.onError(block: (ResultError) -> Unit) = onError(block)

fun <T> Binder<T>.bind(scope: CoroutineScope) = bindScope(scope)

fun <T> Binder<T>.launch(scope: CoroutineScope) = bindScope(scope)
