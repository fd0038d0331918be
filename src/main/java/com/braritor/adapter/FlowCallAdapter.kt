package com.braritor.adapter

import com.braritor.model.NetException
import com.talronex.base.model.Result as ApiResult
import com.vector.ext.requireNotNullWithMessage
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class FlowCallAdapter<R>(
    private val responseType: Type,
) : CallAdapter<R, Flow<*>> {
    /**
     * Each collection enqueues the wrapped call and emits exactly one value: the response body, or
     * nothing when the call fails.
     */
    override fun adapt(call: Call<R>): Flow<R> = flow {
        val request = call.clone()
        val data = suspendCancellableCoroutine<R> { continuation ->
            request.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    if (response.isSuccessful) {
                        // A Result carries the response headers (counts the server sends beside the page).
                        (response.body() as? ApiResult<*>)?.header = response.headers()
                        // A missing body fails the flow (thrown here, it would be lost in the callback);
                        // a Unit call has none and only needed the envelope's code checked.
                        @Suppress("UNCHECKED_CAST")
                        if (responseType == Unit::class.java) continuation.resumeWith(Result.success(Unit as R))
                        else continuation.resumeWith(runCatching { response.body().requireNotNullWithMessage("data is null") })
                    } else {
                        // A non-2xx response becomes a NetException holding the HTTP status code
                        // as a string and the status message.
                        val exception = NetException("${response.code()}","${response.message()}")
                        continuation.resumeWith(Result.failure(exception))
                    }
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    continuation.resumeWith(Result.failure(t))
                }
            })
            // Cancelling the collecting coroutine also cancels the in-flight HTTP request.
            continuation.invokeOnCancellation { request.cancel() }
        }
        emit(data)
    }

    // Retrofit reads a Unit body itself, unseen by the app's converter; asked for Any, the converter
    // checks the envelope's code, so an error reply to a Unit call fails as any other does.
    override fun responseType(): Type = if (responseType == Unit::class.java) Any::class.java else responseType


}
