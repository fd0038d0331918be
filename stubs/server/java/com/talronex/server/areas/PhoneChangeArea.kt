package com.talronex.server.areas

import com.google.gson.JsonNull
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/**
 * Moving an account to another phone (`api/market/users/verify-code`, `users/change-phone`): the
 * current phone's code is checked, then the account takes the new phone with the new phone's code.
 * Each code must be the last one sent to its number ([ServerState.codesSent]), as at sign-in.
 */
class PhoneChangeArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/users/") ?: return null
        return when (path) {
            // The app sends the current phone in `token` (in place of the session's), so the
            // account is the one with that phone.
            "verify-code" -> {
                val mobile = call.str("token")
                if (mobile == null || state.users.values.none { phoneOf(it) == mobile }) throw ApiError("404", "用户不存在")
                checkCode(mobile, call.str("sms_code"))
                envelope(JsonNull.INSTANCE)
            }
            "change-phone" -> {
                val user = state.users[call.signedIn()] ?: throw ApiError("404", "用户不存在")
                val current = phoneOf(user).orEmpty()
                // A phone already on the account must be proven with its code first.
                if (current.isNotEmpty()) {
                    if (call.str("old_mobile") != current) throw ApiError("1001", "验证码错误")
                    checkCode(current, call.str("old_sms_code"))
                }
                val mobile = call.str("mobile") ?: throw ApiError("400", "mobile")
                checkCode(mobile, call.str("sms_code"))
                if (state.users.values.any { it !== user && phoneOf(it) == mobile }) throw ApiError("1002", "该手机号已绑定其他账号")
                user.addProperty("mobile", mobile)
                envelope(JsonNull.INSTANCE)
            }
            else -> null
        }
    }

    private fun phoneOf(user: com.google.gson.JsonObject): String? = user.get("mobile")?.takeUnless { it.isJsonNull }?.asString

    private fun checkCode(mobile: String, code: String?) {
        if (code == null || state.codesSent[mobile] != code) throw ApiError("1001", "验证码错误")
    }
}
