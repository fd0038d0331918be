/*
 * Sets a MutableLiveData value on the main thread, at once when called there and otherwise through
 * a Handler on the main looper.
 */
package com.talronex.base.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 在主线程设置LiveData的值
 */
object LiveBusUtil {
    private val sMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun <T> postToMain(data: MutableLiveData<T>, value: T) {
        sMainHandler.post { setValueOnMain(data, value) }
    }

    private fun <T> setValueOnMain(data: MutableLiveData<T>, value: T) {
        data.value = value
    }

    fun <T> postValue(data: MutableLiveData<T>, value: T) {
        // Off the main thread each value is posted as its own task, so none are merged away.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            data.value = value
        } else {
            postToMain(data, value)
        }
    }
}
