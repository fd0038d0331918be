/*
 * Wraps flows in FlowBinder objects paired with an NLive holder, and maps list responses to their
 * bodies.
 */
package eth.ext

import common.response.ListResponse
import eth.binder.FlowBinder
import eth.model.NLive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T> Flow<T>.toBinder(data: NLive<T>): FlowBinder<T> = FlowBinder(this, data)

fun <E, T : List<E>> Flow<T>.toListBinder(
    data: NLive<T>, refresh: Boolean
): FlowBinder<T> =
    toBinder(data).merge { old: T?, new: T? ->
        // Unless refreshing, append the new items to the previous ones
        if (refresh) new else (ArrayList<E>().apply {
            // For example, old [a, b] and new [c] give [a, b, c], and a null old list counts as
            // empty.
            addAll(old ?: emptyList())
            if (new != null) addAll(new)
        } as T)
    }

fun <T> Flow<T>.toNewBinder(): FlowBinder<T> = toBinder(NLive())

fun <T> Flow<ListResponse<T>>.unpackList(): Flow<List<T>> = map { it.body() }
