package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/**
 * The stand-in's answers for the global search (`/api/market/search/`): how many products, packs,
 * users, posts and decks the keyword finds. (The users themselves, `search/match-user`, are
 * AroundPostArea's answer.)
 */
class SearchArea(private val state: ServerState) : Area {
    private val packs = data("card_area.json").asJsonObject.getAsJsonArray("packs").map { it.asJsonObject }
    private val decks = data("decks.json").asJsonObject.getAsJsonArray("decks").map { it.asJsonObject }

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/search/") ?: return null
        val keyword = call.str("keyword").orEmpty()
        return when (path) {
            "match-count" -> envelope(JsonObject().apply {
                addProperty("product", state.products.count { p ->
                    p.get("quantity").asInt > 0 && state.card(p.get("card_version_id").asInt).holds("name_cn", keyword)
                })
                addProperty("pack", packs.count { it.holds("name_cn", keyword) })
                addProperty("user", users(keyword).size)
                addProperty("dynamic", state.posts.count { it.holds("title", keyword) || it.holds("content", keyword) })
                addProperty("deck", decks.count { it.holds("market_deck_name", keyword) })
            })
            else -> null
        }
    }

    private fun users(keyword: String): List<Int> =
        state.users.values.filter { it.holds("username", keyword) }.map { it.get("id").asInt }.sorted()

    private fun JsonObject?.holds(field: String, keyword: String): Boolean =
        this?.get(field)?.takeUnless { it.isJsonNull }?.asString?.contains(keyword, ignoreCase = true) == true
}
