/*
 * Wraps a Retrofit callback with a loading dialog that is shown when the callback is constructed
 * and dismissed when either outcome arrives. Results then go to onSuccess, or to onError with a
 * flag that tells server-declared failures apart from transport and HTTP ones.
 */
package com.talronex.net.callBack

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronex.model.NetResponse
import common.ui.widget.dialog.loading.FragmentExt
import common.ui.util.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 带loading框的callback，自动显示和隐藏
 *
 * @property host FragmentActivity or Fragment 否则 不显示loading
 * @property showLoading boolean
 * @property cancelable boolean
 * @property showErrorToast Boolean
 */
abstract class NetCallBackWithLoading<T : Any>(
    private val host: Any,
    private val showLoading: Boolean,
    private val cancelable: Boolean,
    private val showErrorToast: Boolean = false
) : Callback<NetResponse<T>> {
    /**
     * Set only when showLoading is true and the host is an activity or fragment.
     */
    lateinit var loading: FragmentExt

    init {
        // 如果传入了FragmentActivity或Fragment，则显示loading
        if (showLoading) {
            // A fragment must be attached here, since requireContext throws otherwise.
            when (host) {
                is FragmentActivity -> host
                is Fragment -> host.requireContext()
                else -> null
            }?.let {
                loading = FragmentExt(it)
                loading.show()
                loading.setCancelable(cancelable)
                loading.setOnCancel { onLoadingCancel() }
            }
        }
    }

    override fun onFailure(call: Call<NetResponse<T>>, t: Throwable) {
        // Guards the unset case, where reading loading would throw.
        if (::loading.isInitialized) {
            loading.dismiss()
        }
        // Transport failures use code "-1000" and are never flagged as server errors.
        onError(false, "-1000", t.localizedMessage ?: t.toString())
    }

    override fun onResponse(call: Call<NetResponse<T>>, response: Response<NetResponse<T>>) {
        if (::loading.isInitialized) {
            loading.dismiss()
        }
        val body = response.body()
        when {
            // A non-2xx status or a missing body reports the HTTP code and status message.
            !response.isSuccessful || body == null -> onError(
                false, response.code().toString(), response.message()
            )
            else -> {
                if (body.isSuccessful) {
                    onSuccess(body.data)
                } else {
                    // A 2xx envelope marked unsuccessful passes on the server's own code and
                    // message.
                    onError(true, body.code, body.message)
                }
            }
        }
    }

    abstract fun onSuccess(data: T?)

    open fun onLoadingCancel() {
    }

    open fun onError(serverError: Boolean, code: String, message: String) {
        if (showErrorToast) {
            ToastUtils.showToast(message)
        }
    }
}
