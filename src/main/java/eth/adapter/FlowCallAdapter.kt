/*
 * Retrofit call adapter that turns a Call into a cold Flow emitting exactly one response body.
 * Each collection clones the call and enqueues it. It then suspends until the callback resumes it
 * with the body or an error, and emits the result or throws.
 */
package eth.adapter

import eth.model.NetException
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import vector.ext.orThrow

class FlowCallAdapter<R : Any>(
        private val responseType: Type
) : CallAdapter<R, Flow<*>> {
    override fun responseType() = responseType
    override fun adapt(call: Call<R>): Flow<*> {
        return flow {
            // A Retrofit call can run only once, so each collection sends a fresh clone.
            val request = call.clone()
            val result=suspendCancellableCoroutine<R>{
                request.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        if (response.isSuccessful) {
                            // runCatching turns any exception from orThrow on a null body into a
                            // failed result.
                            it.resumeWith(runCatching { response.body().orThrow("data is null") })
                        } else {
                            // Non-2xx replies fail with the HTTP code as a string, for example
                            // "404".
                            val netEx=NetException("${response.code()}", "${response.message()}")
                            it.resumeWith(Result.failure(netEx))
                        }
                    }

                    override fun onFailure(call: Call<R>, t: Throwable) {
                        it.resumeWith(Result.failure(t))
                    }
                })
                // Cancelling the collecting coroutine also cancels the in-flight request.
                it.invokeOnCancellation {
                    request.cancel()
                }
            }
            emit(result)
        }
    }
}
