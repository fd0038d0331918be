/*
 * Drives the login screen: sending verification codes with a resend countdown, phone-code and
 * third-party login, checking and binding phone numbers, and updating profile fields. Each request
 * is built through ApiClient, turned into a Binder and bound to viewModelScope, and the caller
 * adds its own handling to the returned Binder. Observable fields hold the state the screen reads.
 * Both login methods share the loginInProgress flag, so a second login call is refused while one
 * is running.
 */
package com.talronex.viewmodel.login

import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.AuthApi
import api.OrderListApi
import api.UserApi
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.model.UpdateUserInfoResult
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.ui.page.login.LoginActivity
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.UploadViewModel
import com.vector.util.Res
import app.error.ResultError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableString
import app.livedata.ObservableValue

open class LoginViewModel : UploadViewModel() {
    /**
     * Length of the resend countdown, in seconds; it is the first value the countdown emits.
     */
    private val countdownSeconds = 120
    /**
     * Holds the running countdown so a new one can cancel it first.
     */
    var countdownRequest: Binder<*>? = null
    /**
     * Set when either login method starts and cleared on its success or error, so a repeated tap
     * returns null instead of sending a duplicate request.
     */
    var loginInProgress = false

    val type = ObservableInt(LoginActivity.defaultType)
    val messageData = ObservableString()
    val resendEnabled = ObservableBoolean(false)
    val resendText = ObservableString()
    val avatarUriData = ObservableValue<Uri>()
    val loading = ObservableBoolean(false)
    val agreeChecked = ObservableBoolean(false)

    // The names the login screen's binding reads these under.
    val codeButtonEnabled: ObservableBoolean get() = resendEnabled
    val codeButtonText: ObservableString get() = resendText
    val avatarUri: ObservableValue<Uri> get() = avatarUriData

    /**
     * Only the fields passed as non-null are meant to change; the caller reads the returned
     * UpdateUserInfoResult.
     */
    fun updateUserInfo(token: String, account: String?, mobile: String?): Binder<UpdateUserInfoResult> =
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).updateUserInfo(
            token, account = account, mobile = mobile
        )
            .toBinder()
            .bind(viewModelScope)

    /** Binds [mobile] to the account of [token]; the server binds it only with the code sent to it. */
    fun bindPhone(token: String?, mobile: String, code: String): Binder<Unit> =
        ApiClient.create(OrderListApi::class.java, true, false, false, true, 60L, true).bindPhone(mobile, code, token).toBinder().bind(viewModelScope)

    /**
     * The type argument is passed to the server unchanged; a countdown is not started here, so the
     * caller starts it with startResendCountdown.
     */
    fun sendVerificationCode(mobile: String, type: String, smsCode: String?): Binder<Unit> =
        ApiClient.create(AuthApi::class.java, true, false, false, true, 60L, true).sendCode(mobile, type, smsCode).toBinder().bind(viewModelScope)

    fun startResendCountdown(): Binder<*> {
        // Without this cancel, two countdowns would write to resendEnabled and resendText at the
        // same time.
        countdownRequest?.cancel()
        // Emits the remaining seconds once per second, down to zero.
        return flow {
            // This gives 121 values, 120 down to 0, about one second apart.
            for (i in countdownSeconds downTo 0) {
                emit(i)
                delay(1000)
            }
        }.toBinder().onSuccess { remaining ->
            if (remaining > 0) {
                // For example, with 45 seconds left the button stays disabled and its text is the
                // login_resend_count string formatted with 45.
                resendEnabled.value = false
                resendText.value = Res.formatString(R.string.login_resend_count, remaining)
            } else {
                // Reached only on the final value 0, which enables the button and restores the
                // plain resend text.
                resendEnabled.value = true
                resendText.value = Res.getString(R.string.login_resend)
            }
        }.bind(viewModelScope).also {
            countdownRequest = it
        }
    }

    /**
     * The result carries no data; success or error on the Binder is the answer.
     */
    fun checkPhone(mobile: String): Binder<Unit> =
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).checkPhone(mobile).toBinder().bind(viewModelScope)

    private fun trackLogin(
        user: User?,
        path: String,
        isSuccess: Boolean,
        reason: String? = null
    ) {
        // The user is null on failure, so the new-user flag is then passed as null.
        ShareTracker.track(path, isSuccess, user?.isNewUser, reason)
    }

    fun login(requestBody: String): Binder<User>? {
        if (loginInProgress) {
            return null
        }
        loginInProgress = true
        return ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).thirdPartyLogin(requestBody)
            .flatMapLatest {
                // Success is tracked as soon as the login response arrives, before the profile
                // fetch.
                trackLogin(it, "微信", true)
                // Fetch the full profile and keep the login credentials on it.
                ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUser(it.token)
                    .map { apiResult ->
                        apiResult.token = it.token
                        apiResult.sig = it.sig
                        apiResult
                    }
            }
            .toBinder()
            .onSuccess {
                // Cleared on both outcomes so the next login attempt is accepted.
                loginInProgress = false
            }.onError { it: ResultError ->
                loginInProgress = false
                trackLogin(null, "微信", false, it.message)
            }.bind(viewModelScope)
    }

    /**
     * Follows the same steps as login, but signs in with the phone number and SMS code and tracks
     * under its own path label.
     */
    fun loginOrSignup(mobile: String, smsCode: String): Binder<User>? {
        if (loginInProgress) {
            return null
        }
        loginInProgress = true
        return ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).login(mobile, smsCode)
            .flatMapLatest {
                trackLogin(it, "手机号", true)
                // Fetch the full profile and keep the login credentials on it.
                ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUser(it.token)
                    .map { apiResult ->
                        apiResult.token = it.token
                        apiResult.sig = it.sig
                        apiResult
                    }
            }
            .toBinder()
            .onSuccess {
                loginInProgress = false
            }.onError {
                // Tracks the failure with the error message as its reason before clearing the
                // flag.
                trackLogin(null, "手机号", false, it.message)
                loginInProgress = false
            }.bind(viewModelScope)
    }
}
