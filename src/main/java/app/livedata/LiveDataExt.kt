package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands every non-null value of the live data to onChange; without an owner the observer stays for
 * the live data's life.
 */
fun <T> LiveData<T>.observeValues(owner: LifecycleOwner? = null, onChange: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { if (it != null) onChange(it) }
    if (owner == null) observeForever(observer) else observe(owner, observer)
    return observer
}

/*
 * observeValues under the other names that callers use.
 */

fun <T> LiveData<T>.observe(onChange: (T) -> Unit) = observeValues(null, onChange)

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.listen(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.watch(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.with(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)

fun <T> LiveData<T>.subscribe(owner: LifecycleOwner? = null, onChange: (T) -> Unit) =
    observeValues(owner, onChange)
