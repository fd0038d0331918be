/*
 * Retrofit callback with no UI binding: a successful body goes to onSuccess, while server
 * rejections, HTTP errors and transport failures go to handleError, which toasts the message only
 * when showToast is set.
 */
package com.talronex.net.callBack

import com.talronex.model.NetResponse
import com.vector.ext.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ToastCallBack<T>(private val showToast: Boolean = false) : Callback<NetResponse<T>> {
    override fun onResponse(call: Call<NetResponse<T>>, response: Response<NetResponse<T>>) {
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let { body ->
                if (body.isSuccessful()) {
                    onSuccess(body.data)
                } else {
                    handleError(true, body.code, body.message)
                }
            }
        } else {
            handleError(false, "${response.code()}", response.message())
        }
    }

    override fun onFailure(call: Call<NetResponse<T>>, t: Throwable) {
        // Transport failures pass an empty code instead of ERROR_NO_NET, so overrides cannot tell
        // them apart by that constant.
        handleError(false, "", t.localizedMessage ?: t.toString())
    }

    abstract fun onSuccess(data: T?)

    open fun handleError(fromServer: Boolean, code: String, message: String) {
        if (showToast) message.toast()
    }
}
