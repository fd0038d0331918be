package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/** The interaction messages (`api/market/interacts/`): the unread count the main screen's badge shows. */
class MessageArea : Area {
    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/interacts/")) {
        "have-new-messages" -> envelope(JsonObject().apply { addProperty("total_unread_count", "0") })
        else -> null
    }
}
