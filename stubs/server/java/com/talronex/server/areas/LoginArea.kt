package com.talronex.server.areas

import com.google.gson.JsonNull
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/** The login screen's text-message codes and the check of a number to bind (`api/market/users/`). */
class LoginArea(private val state: ServerState) : Area {

    /** The numbers a code was sent to, with the kind of code (login, bind). */
    val codesSent = java.util.concurrent.ConcurrentHashMap<String, String>()

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/users/") ?: return null
        return when (path) {
            "send-code" -> {
                codesSent[mobile(call)] = call.str("type") ?: "login"
                envelope(JsonNull.INSTANCE)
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
