package com.talronex.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talronex.base.bus.AppBus
import com.talronex.mmkv.UserSession
import com.talronex.model.User
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Signs the user in and out: keeps the session ([UserSession]), tells the screens ("login",
 * "logout" on [AppBus]) and connects the chat (IM) with the user's sig.
 *
 * IM states: 1 connected, 2 signed in elsewhere, 3 connecting, 4 failed, 5 not available here.
 */
object LoginManager {
    const val IM_CONNECTED = 1
    const val IM_KICKED = 2
    const val IM_CONNECTING = 3
    const val IM_FAILED = 4
    const val IM_UNAVAILABLE = 5

    private val imStatus = MutableLiveData<Int>()

    fun imStatus(): LiveData<Int> = imStatus

    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var nextStatus: Int? = null

    /**
     * Hands the status to the screens on the main thread. As with LiveData.postValue, a status set
     * while another waits replaces it; but each is posted on its own, so one whose message never
     * runs holds back none that follow.
     */
    private fun status(value: Int) {
        synchronized(this) { nextStatus = value }
        main.post { synchronized(this) { nextStatus.also { nextStatus = null } }?.let { imStatus.value = it } }
    }

    fun isLoggedIn(): Boolean = UserSession.getToken().isNotEmpty()

    /** Keeps the signed-in [user] (with its token and sig) and connects the chat. */
    fun login(user: User) {
        UserSession.setToken(user.token ?: "")
        UserSession.setSig(user.sig ?: "")
        UserSession.setUser(user)
        AppBus.post("login")
        reconnect()
    }

    fun logout() {
        runCatching { V2TIMManager.getInstance().logout(null) }
        UserSession.clear()
        AppBus.post("logout")
    }

    /** (Re)connects the chat with the signed-in user's id and sig. */
    fun reconnect() {
        val userId = UserSession.getUserId()
        val sig = UserSession.getSig()
        if (userId == 0 || sig.isEmpty()) {
            status(IM_FAILED)
            return
        }
        status(IM_CONNECTING)
        try {
            V2TIMManager.getInstance().login(userId.toString(), sig, object : V2TIMCallback {
                override fun onSuccess() = status(IM_CONNECTED)

                override fun onError(code: Int, desc: String?) = status(IM_FAILED)
            })
        } catch (e: Throwable) {
            // The IM SDK's native library does not load on every device (nor off one).
            status(IM_UNAVAILABLE)
        }
    }
}
