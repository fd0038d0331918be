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
 * current phone's code is checked, then the account takes the new phone.
 */
class PhoneChangeArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/users/") ?: return null
        if (path != "verify-code" && path != "change-phone") return null
        val id = call.signedIn()
        val user = state.users[id] ?: throw ApiError("404", "用户不存在")
        val current = user.get("mobile")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        return when (path) {
            "verify-code" -> {
                if (call.str("sms_code") == null || call.str("token") != current) throw ApiError("1001", "验证码错误")
                envelope(JsonNull.INSTANCE)
            }
            else -> {
                // A phone already on the account must be proven with its code first.
                if (current.isNotEmpty() && (call.str("old_mobile") != current || call.str("old_sms_code") == null)) {
                    throw ApiError("1001", "验证码错误")
                }
                val mobile = call.str("mobile") ?: throw ApiError("400", "mobile")
                if (call.str("sms_code") == null) throw ApiError("1001", "验证码错误")
                if (state.users.values.any { it !== user && it.get("mobile")?.takeUnless { m -> m.isJsonNull }?.asString == mobile }) {
                    throw ApiError("1002", "该手机号已绑定其他账号")
                }
                user.addProperty("mobile", mobile)
                envelope(JsonNull.INSTANCE)
            }
        }
    }
}
