/*
 * Runs a Flow for a DataBinder and publishes its outcome as LOADING, SUCCESS, ERROR or CANCEL
 * states. launch picks a scope and merges each emission with the bound live value through
 * merger(). It runs every registered parser on the raw item and stores both the merged and raw
 * values. Failures become ApiError codes, and the running Job is kept so cancel can stop it.
 */
package eth.binder

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.binder.DataBinder
import api.config.ParserRegistry
import api.error.ApiError
import eth.ext.launchInScope
import eth.model.NLive
import eth.model.NetException
import i.b.b1
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

abstract class BaseFlowBinder<T>(live: NLive<T>) : DataBinder<T>(live) {

    private fun reportError(e: Throwable) {
        Log.e("api", Log.getStackTraceString(e))
        // Cancellation is only logged, so the CANCEL state set by cancel is not overwritten with
        // ERROR.
        if (e is CancellationException) {
            return
        }
        // A NetException keeps its own code, such as an HTTP status; other failures get fixed
        // negative codes.
        val code = when (e) {
            is NetException -> e.code
            is ConnectException -> "-90002" //服务器异常
            else -> "-90001" //其他异常
        }
        e.message
        setError(ApiError(code, e.message, e))
        setState(NLive.State.ERROR)
    }

    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        setState(NLive.State.CANCEL)
    }

    fun launch(flow: Flow<T>,
               owner: LifecycleOwner?,
               scope: CoroutineScope?,
               start: CoroutineStart) {
        // An explicit scope wins, then the owner's lifecycleScope, and failing both a new
        // MainScope.
        val launchScope = scope ?: owner?.let { it.lifecycleScope } ?: MainScope()
        val tFlow = flow
                .onStart { setState(NLive.State.LOADING) }
                .flowOn(b1.e())
        //处理输出(与当前值合并)
                .map {
                    // With no merger, or a null merge result, the raw item is used as is; the pair
                    // holds merged first and raw second.
                    val date = merger()?.merge(live().value, it)
                            ?: it
                    date to it
                }
                //处理输出在后台线程
                .flowOn(b1.c())
        // Each launch replaces the stored job, so cancel stops only the latest run.
        this.job = tFlow
                .onEach {
                    for (parser in ParserRegistry.parsers()) {
                        parser.parse(it.second)
                    }
                    setResult(it.first, it.second)
                    setState(NLive.State.SUCCESS)
                }
                .onCompletion {
                    onComplete()
                }
                .catch {
                    reportError(it)
                }
                .flowOn(b1.e())
                .launchInScope(launchScope, b1.c(), start)
    }

}
