/*
 * Delivers a value to a LiveData on the main thread, setting it directly when already there and
 * otherwise queuing it on a main-looper handler.
 */
package com.talronex.base.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

object MainThreadDispatcher {

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun <T> postToMain(live: MutableLiveData<T>, data: T) {
        // Each call queues its own runnable, so every value is delivered in order.
        mainHandler.post { live.value = data }
    }

    fun <T> dispatch(live: MutableLiveData<T>, data: T) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            live.value = data
        } else {
            postToMain(live, data)
        }
    }
}
