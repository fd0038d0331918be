/*
 * Feeds a Flow of T into the binder's live state: LOADING on start, each emission optionally
 * merged with the current value on Dispatchers.IO, then handed to ItemStore items and update as
 * SUCCESS, and any failure turned into a ResultError with ERROR state. cancel stops only a flow
 * already launched.
 */
package com.braritor.binder

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.launchWith
import com.braritor.model.NLive
import com.braritor.model.NetException
import app.error.ResultError
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.MainScope
import app.state2.ItemStore

abstract class BaseFlowBinder<T>(
    live: NLive<T>
) : Binder<T>(live) {

    /**
     * Never cleared here, so isStarted stays true after cancel or completion.
     */
    private var job: Job? = null

    override val isStarted: Boolean get() = job != null


    private fun handleError(throwable: Throwable) {
        val tag = "api"
        Log.e(tag, Log.getStackTraceString(throwable))
        // Cancellation is only logged, so a cancelled run never ends in ERROR.
        if (throwable is CancellationException) return
        // A NetException keeps its own code and message; a ConnectException gets -90002 and a
        // fixed message, anything else -90001.
        val code = if (throwable is NetException) throwable.code
        else if (throwable is ConnectException) "-90002" else "-90001"
        val msg = if (throwable is NetException) throwable.message
        else if (throwable is ConnectException) "网络异常" else "内部错误"
        val error = ResultError(code, msg, throwable)
        setError(error)
        setState(NLive.State.ERROR)
    }

    override fun cancel() {
        job?.cancel()
        setState(NLive.State.CANCEL)
    }


    fun launchFlow(
        flow: Flow<T>,
        owner: LifecycleOwner?,
        scope: CoroutineScope?,
        start: CoroutineStart
    ) {
        // Explicit scope first, then the owner's lifecycleScope, else a new MainScope.
        val launchScope = scope ?: owner?.lifecycleScope ?: MainScope()
        // Each flowOn covers the operators above it back to the previous flowOn. So onStart runs
        // on Dispatchers.Main, map runs on Dispatchers.IO, and onEach through catch run on Dispatchers.Main.
        job = flow.onStart {
            setState(NLive.State.LOADING)
        }.flowOn(Dispatchers.Main)
            .map { raw ->
                val new = merger?.let { m ->
                    m.merge(state.value, raw)
                } ?: raw
                // First is the value stored, second the raw emission; with no merger, or a null
                // merge result, both are raw.
                Pair<T, T>(new, raw)
            }.flowOn(Dispatchers.IO)
            .onEach { pair ->
                val raw = pair.second
                ItemStore.items.forEach { item ->
                    item.onChanged(raw)
                }
                update(pair.first, pair.second)
                setState(NLive.State.SUCCESS)
            }.onCompletion {
                onFlowCompleted()
            }.catch { throwable ->
                handleError(throwable)
            }.flowOn(Dispatchers.Main)
            .launchWith(launchScope, Dispatchers.IO, start)
    }


}
