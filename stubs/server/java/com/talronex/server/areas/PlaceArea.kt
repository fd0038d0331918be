package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.raw
import okhttp3.mockwebserver.MockResponse

/**
 * The map service's places, in its own answer form (status, count, data or result.pois): the
 * places near a point and a search of them by name, which a post's address picker asks for.
 */
class PlaceArea : Area {
    private val places = data("places.json").asJsonArray.map { it.asJsonObject }

    override fun answer(call: Call): MockResponse? = when (call.path.trimEnd('/')) {
        "/ws/geocoder/v1" -> raw(JsonObject().apply {
            addProperty("status", 0)
            add("result", JsonObject().apply { add("pois", list(places)) })
        })
        "/ws/place/v1/search", "/ws/place/v1/explore" -> {
            val keyword = call.str("keyword")
            val found = places.filter { keyword == null || it.get("title").asString.contains(keyword) }
            val page = found.drop((call.int("page_index")?.minus(1) ?: 0) * 10).take(10)
            raw(JsonObject().apply {
                addProperty("status", 0)
                addProperty("count", found.size)
                add("data", list(page))
            })
        }
        else -> null
    }

    private fun list(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
}
