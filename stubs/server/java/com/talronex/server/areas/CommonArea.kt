package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.raw
import okhttp3.mockwebserver.MockResponse

/** The static config files of the content host (config, games, categories, faces, stickers) and the clock. */
class CommonArea : Area {
    override fun answer(call: Call): MockResponse? {
        call.under("/configs/")?.let { return raw(data(it.replace('/', '_'))) }
        if (call.path == "/api/ntp") return raw(JsonObject().apply { addProperty("time", System.currentTimeMillis()) })
        return null
    }
}
