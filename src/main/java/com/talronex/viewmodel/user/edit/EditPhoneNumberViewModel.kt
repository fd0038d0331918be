/*
 * Runs a two-step phone change. checkBindPhone verifies the current phone and code and, on
 * success, keeps them in phone and code. bindNewPhone then sends a change request with both the
 * old and new pairs, or binds the phone directly when nothing was verified. Either success path
 * stores the masked number in the user session and posts "change_phone_number" on MessageBus.
 */
package com.talronex.viewmodel.user.edit

import androidx.lifecycle.viewModelScope
import com.braritor.ext.asRequest
import com.talronex.mmkv.UserSession as UserKV
import com.talronex.viewmodel.login.LoginViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import api.UserApi
import lib.app.event.bus.MessageBus
import lib.app.event.bus.post
import com.braritor.binder.Binder as RequestHandle
import lib.live.LiveEvent

class EditPhoneNumberViewModel : LoginViewModel() {
    val phoneEvent = LiveEvent<String>()

    val codeEvent = LiveEvent<String>()

    var phone = ""

    var code = ""

    fun checkBindPhone(phone: String, code: String): RequestHandle<Unit> {
        return ApiFactory.create(UserApi::class.java, true, false, false, true, 60L, true)
            .checkPhone(phone, code).asRequest()
            .subscribe {
                // Remember the verified old phone and code for the rebinding step
                this.phone = phone
                this.code = code
            }.launch(viewModelScope)
    }

    /**
     * Both stored fields must be non-empty to take the change path; until checkBindPhone succeeds
     * they stay "", so the plain bind path is used.
     */
    fun bindNewPhone(phone: String, code: String): RequestHandle<Unit> = if (this.phone.isNotEmpty() && this.code.isNotEmpty()) {
        ApiFactory.create(UserApi::class.java, true, false, false, true, 60L, true)
            .changePhone(this.phone, this.code, phone, code).asRequest()
            .subscribe {
                // Store the new phone number with its middle digits masked
                val user = UserKV.user
                user?.phone = phone.replaceRange(3, 7, "****")
                UserKV.user = user
                MessageBus.post("change_phone_number")
            }.launch(viewModelScope)
    } else {
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .bindPhone(phone, code, null).asRequest()
            .subscribe {
                val user = UserKV.user
                // replaceRange(3, 7) swaps characters 3 to 6, so 13812345678 becomes 138****5678;
                // a number shorter than seven characters throws.
                user?.phone = phone.replaceRange(3, 7, "****")
                UserKV.user = user
                MessageBus.post("change_phone_number")
            }.launch(viewModelScope)
    }
}
