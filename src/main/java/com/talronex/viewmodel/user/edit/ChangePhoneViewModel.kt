package com.talronex.viewmodel.user.edit

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableString
import api.BanUserRequest
import api.UserApi
import com.braritor.binder.Binder.Companion.bind
import com.braritor.binder.Binder.Companion.onSuccess
import com.braritor.ext.prepare
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.viewmodel.login.LoginViewModel

class ChangePhoneViewModel : LoginViewModel() {

    /**
     * Both stay empty until a verification succeeds. If either is empty, changePhone takes its
     * second branch.
     */
    var sessionToken = ""
    var smsCode = ""

    val phoneState = ObservableString()
    val codeState = ObservableString()

    /** The step's title and its line under it. */
    val title = ObservableString()
    val subtitle = ObservableString()

    /**
     * Checks the code sent to the current phone ([token]). Success fills both fields, which sends
     * the next changePhone call down its first branch.
     */
    fun submitVerification(code: String, token: String) =
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
            .verifyCode(code, token)
            .prepare()
            .onSuccess {
                // changePhone sends these as the old phone and its code.
                sessionToken = token
                smsCode = code
            }
            .bind(viewModelScope)

    // With a verified old phone the number is changed, otherwise it is bound directly
    fun changePhone(phone: String, code: String) =
        if (sessionToken.isNotEmpty() && smsCode.isNotEmpty()) {
            ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                .changePhone(
                    sessionToken, smsCode,
                    phone, code
                )
                .prepare()
                .onSuccess {
                    UserSession.let {
                        val user = it.user
                        // This masks characters 3 to 6, so 13812345678 is stored as 138****5678. A
                        // number shorter than 7 characters throws.
                        user?.phone = phone.replaceRange(3, 7, "****")
                        // Reassigning runs the session property's setter instead of only changing
                        // the held object.
                        it.user = user
                    }
                    // Subscribers match on this exact string.
                    AppBus.post("change_phone_number")
                }
                .bind(viewModelScope)
        } else {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .banUser(
                    phone,
                    code,
                    null
                )
                .prepare()
                .onSuccess {
                    // This uses the same masking and event as the other branch, so both paths
                    // leave the session alike.
                    UserSession.let {
                        val user = it.user
                        user?.phone = phone.replaceRange(3, 7, "****")
                        it.user = user
                    }
                    AppBus.post("change_phone_number")
                }
                .bind(viewModelScope)
        }
}
