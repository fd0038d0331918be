/*
 * Retrofit callback that can show a loading dialog for a request, dismisses it before any result
 * is handled, and routes successful bodies to onSuccess and every other outcome to handleError.
 */
package com.talronex.net.callBack

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronex.model.NetResponse
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Code handed to handleError when the call fails with no HTTP response, shared with
 * ActivityCallBack and FragmentCallBack.
 */
internal const val ERROR_NO_NET = "-1000"

abstract class DialogCallBack<T>(
    private val host: Any,
    private val showLoading: Boolean,
    private val cancelable: Boolean,
    private val showToast: Boolean = false
) : Callback<NetResponse<T>> {
    lateinit var loadingDialog: LoadingDialog

    init {
        if (showLoading) {
            // Only a FragmentActivity or Fragment host gets a dialog; any other host leaves
            // loadingDialog unset, and showLoading then has no effect.
            when (host) {
                is FragmentActivity -> loadingDialog = LoadingDialog(host)
                is Fragment -> loadingDialog = LoadingDialog(host.requireContext())
            }
            // Each later use checks isInitialized because reading an unset lateinit property
            // throws.
            if (::loadingDialog.isInitialized) {
                loadingDialog.show()
                loadingDialog.setCancelable(cancelable)
                // Cancelling the dialog only calls onCancel; nothing here cancels the Retrofit
                // call.
                loadingDialog.setOnCancelAction {
                    onCancel()
                }
            }
        }
    }

    override fun onResponse(call: Call<NetResponse<T>>, response: Response<NetResponse<T>>) {
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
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
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
        handleError(false, ERROR_NO_NET, t.localizedMessage ?: t.toString())
    }

    abstract fun onSuccess(data: T?)

    /**
     * Unlike the view-state callbacks, the default only toasts and changes no UI state.
     */
    open fun handleError(fromServer: Boolean, code: String, message: String) {
        if (showToast) message.toast()
    }

    open fun onCancel() {}
}
