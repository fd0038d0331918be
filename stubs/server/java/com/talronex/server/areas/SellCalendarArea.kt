package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The release calendar (`api/market/sell-calendar`): the packs' release days, oldest first, for the
 * games asked (by their sub-key ids; all when none); the details of a page of releases by their
 * ids (`<gameKey>-<packId>`); and subscribing to a release, kept per user.
 */
class SellCalendarArea : Area {
    private val packs = data("card_area.json").asJsonObject.getAsJsonArray("packs").map { it.asJsonObject }
        .sortedBy { it.get("released_at").asString }
    private val games = data("games.json").asJsonArray.map { it.asJsonObject }

    /** "user:packId" of each subscription. */
    val subscriptions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/")) {
        "sell-calendar" -> envelope(JsonArray().apply {
            val keys = call.str("game_sub_key_ids")?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.let { ids ->
                games.filter { it.get("game_sub_key_id").asInt in ids }.map { it.get("game_sub_key").asString }
            }
            packs.filter { keys == null || it.get("game_sub_key").asString in keys }.forEach { pack ->
                add(JsonObject().apply {
                    addProperty("time", pack.get("released_at").asString)
                    addProperty("id", idOf(pack))
                })
            }
        })
        "sell-calendar/products" -> {
            val ids = call.str("ids")?.split(",").orEmpty()
            envelope(JsonArray().apply { packs.filter { idOf(it) in ids }.forEach { add(view(it, call.viewer)) } })
        }
        "subscriptions/add", "subscriptions/remove" -> {
            val key = "${call.signedIn()}:${call.int("pack_id")}"
            if (call.path.endsWith("add")) subscriptions += key else subscriptions -= key
            envelope(JsonNull.INSTANCE)
        }
        else -> null
    }

    private fun idOf(pack: JsonObject) = "${pack.get("game_key").asString}-${pack.get("id").asInt}"

    private fun view(pack: JsonObject, viewer: Int?) = JsonObject().apply {
        addProperty("id", pack.get("id").asInt)
        addProperty("product_id", idOf(pack))
        addProperty("type", "pack")
        addProperty("game_key", pack.get("game_key").asString)
        addProperty("game_sub_key", pack.get("game_sub_key").asString)
        addProperty("name_cn", pack.get("name_cn").asString)
        addProperty("number", pack.get("number").asString)
        addProperty("image", pack.get("image_url").asString)
        addProperty("score", pack.get("score").asFloat)
        addProperty("release_time", pack.get("released_at").asString)
        addProperty("subscribed", viewer != null && "$viewer:${pack.get("id").asInt}" in subscriptions)
    }
}
