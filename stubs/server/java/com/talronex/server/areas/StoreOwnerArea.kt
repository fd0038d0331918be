package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

/** A store owner's application to run a store (`api/market/organizers/apply`), kept per user. */
class StoreOwnerArea : Area {
    val applications = ConcurrentHashMap<Int, JsonObject>()

    override fun answer(call: Call): MockResponse? {
        if (call.under("/api/market/organizers/") != "apply") return null
        val id = call.signedIn()
        val application = JsonObject()
        for (name in listOf("name", "phone", "wechat", "license_image", "id_card_front", "id_card_back", "door_image", "business_time")) {
            application.addProperty(name, call.str(name) ?: throw ApiError("400", name))
        }
        application.addProperty("address", call.str("address"))
        application.addProperty("interior_image", call.str("interior_image"))
        application.addProperty("latitude", call.str("latitude")?.toDoubleOrNull())
        application.addProperty("longitude", call.str("longitude")?.toDoubleOrNull())
        application.addProperty("max_player", call.int("max_player"))
        application.add("games", call.params.get("games[]") ?: call.params.get("games"))
        application.addProperty("user_id", id)
        applications[id] = application
        return envelope(JsonNull.INSTANCE)
    }
}
