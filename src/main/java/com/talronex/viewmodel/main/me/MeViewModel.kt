/*
 * Holds the profile screen's state. The user starts from the stored session and is refreshed by
 * fetchUser, which also writes non-null answers back to the session. fetchUserNumber fills
 * userNumber from the user API.
 */
package com.talronex.viewmodel.main.me

import androidx.lifecycle.viewModelScope
import api.UserApi
import app.state.BaseViewModel
import com.braritor.ext.collectInto
import com.braritor.model.NLive
import com.talronex.model.GlobalConfig
import com.talronex.model.User
import com.talronex.model.UserNumber
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.utils.LoginManager
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue

class MeViewModel : BaseViewModel() {
    var globalConfig: GlobalConfig? = null

    val user = ObservableValue<User>(UserSession.user)
    val userNumber = NLive<UserNumber>()

    val phone = ObservableString("")
    val nickname = ObservableString("")
    val email = ObservableString("")

    var loading = ObservableBoolean(false)

    /**
     * Each call starts a new collection in viewModelScope, which stops when the view model is
     * cleared, so two calls run two requests.
     */
    fun fetchUserNumber() =
        ApiClient.service(UserApi::class.java, true, false, false, true, 60L, true).getUserNumber()
            .collectInto(userNumber)
            .launchIn(viewModelScope)

    fun fetchUser() = UserSession.fetchUser(viewModelScope)
        .onSuccess {
            // An answer that comes after sign-out shows no one again.
            if (!LoginManager.isLoggedIn()) return@onSuccess
            user.value = it
            // A null answer still clears the shown user but leaves the session's stored user
            // unchanged.
            if (it != null) {
                UserSession.user = it
            }
        }
}
