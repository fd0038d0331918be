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
 * places near a point (within the boundary's radius when it names a point) and a search of them
 * by name, which a post's address picker and the map search ask for, and the suggestions the map
 * search's box asks for (by name or address, in the region when it is fixed, nearest the given
 * location first, a page of page_size).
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
            // A boundary `nearby(lat,lng,radius,...)` with a known point keeps the places within it.
            val near = call.str("boundary")?.substringAfter('(')?.split(',')?.take(3)?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 3 }
            val found = places.filter { keyword == null || it.get("title").asString.contains(keyword) }
                .filter { p -> near == null || metres(p, near[0], near[1]) <= near[2] }
            val page = found.drop((call.int("page_index")?.minus(1) ?: 0) * 10).take(10)
            raw(JsonObject().apply {
                addProperty("status", 0)
                addProperty("count", found.size)
                add("data", list(page))
            })
        }
        "/ws/place/v1/suggestion" -> {
            val keyword = call.str("keyword") ?: ""
            val region = call.str("region")?.takeIf { call.int("region_fix") == 1 }
            val near = call.str("location")?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }
            val found = places.filter {
                (it.get("title").asString.contains(keyword) || it.get("address").asString.contains(keyword)) &&
                    (region == null || it.get("address").asString.contains(region))
            }.sortedBy { p -> near?.let { metres(p, it[0], it[1]) } ?: 0.0 }
            val size = call.int("page_size") ?: 10
            raw(JsonObject().apply {
                addProperty("status", 0)
                addProperty("count", found.size)
                add("data", list(found.drop(((call.int("page_index") ?: 1) - 1) * size).take(size)))
            })
        }
        else -> null
    }

    /** About how many metres [place] lies from the point (flat near it, fine within a city). */
    private fun metres(place: JsonObject, lat: Double, lng: Double): Double {
        val at = place.getAsJsonObject("location")
        val north = (at.get("lat").asDouble - lat) * 111_320
        val east = (at.get("lng").asDouble - lng) * 111_320 * Math.cos(Math.toRadians(lat))
        return Math.hypot(north, east)
    }

    private fun list(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
}
