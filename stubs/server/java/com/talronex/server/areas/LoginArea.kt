package com.talronex.server.areas

import com.google.gson.JsonNull
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/**
 * The login screen's text-message codes, signing in with the code sent to the number (a new number
 * makes its user), and the check of a number to bind (`api/market/users/`).
 */
class LoginArea(private val state: ServerState) : Area {

    /** The last code sent to each number: the text message, where its owner (or a test) reads it. */
    val codesSent get() = state.codesSent

    private val random = java.security.SecureRandom()

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/users/") ?: return null
        return when (path) {
            "send-code" -> {
                codesSent[mobile(call)] = "%06d".format(random.nextInt(1_000_000))
                envelope(JsonNull.INSTANCE)
            }
            "login" -> {
                val mobile = mobile(call)
                val sent = codesSent[mobile] ?: throw ApiError("1001", "验证码错误")
                if (call.str("sms_code") != sent) throw ApiError("1001", "验证码错误")
                envelope(state.signIn(mobile))
            }
            "check-phone" -> {
                val mobile = mobile(call)
                if (state.users.values.any { it.get("mobile")?.asString == mobile }) throw ApiError("1002", "该手机号已绑定其他账号")
                envelope(JsonNull.INSTANCE)
            }
            else -> null
        }
    }

    private fun mobile(call: Call): String =
        call.str("mobile")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw ApiError("1001", "手机号错误")
}
