package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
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
            "cards/search" -> if (call.str("type") == "pack") packs(call, keyword) else cards(call, keyword)
            "products" -> products(call, keyword)
            else -> null
        }
    }

    /** The market search's cards: name or number holding the keyword, in the game, of the rarities picked. */
    private fun cards(call: Call, keyword: String): MockResponse {
        val found = state.cards.filter { inGame(call, it) && (it.holds("name_cn", keyword) || it.holds("number", keyword)) }
        val picked = call.str("rarity")?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
        val shown = found.filter { picked.isEmpty() || it.get("rarity")?.asString in picked }
        val items = shown.map { card ->
            state.cardView(card).apply {
                addProperty("id", card.get("card_version_id").asInt)
                addProperty("type", "card")
                add("image", card.get("image_url"))
            }
        }
        return envelope(page(items, call.page()), headers = mapOf("rarities_count" to rarityCounts(found).toString()))
    }

    /** The market search's packs: name or number holding the keyword, in the game. */
    private fun packs(call: Call, keyword: String): MockResponse {
        val items = packs.filter { inGame(call, it) && (it.holds("name_cn", keyword) || it.holds("number", keyword)) }.map { pack ->
            pack.deepCopy().apply {
                addProperty("type", "pack")
                add("image", pack.get("image_url"))
            }
        }
        return envelope(page(items, call.page()))
    }

    /** The products on sale whose card holds the keyword, as a resource of one page. */
    private fun products(call: Call, keyword: String): MockResponse {
        val picked = call.str("rarity")?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
        val found = state.products.filter { p ->
            val card = state.card(p.get("card_version_id").asInt)
            p.get("quantity").asInt > 0 && card != null && inGame(call, card) && card.holds("name_cn", keyword)
        }.map { p ->
            // Each names its card version (the id the card page opens) and the card's names, as the search's rows read them.
            state.productView(p).apply { addProperty("id", p.get("card_version_id").asInt); add("card_names", state.cardView(this).get("card_names")) }
        }
        val shown = found.filter { picked.isEmpty() || it.get("rarity")?.asString in picked }
        val resource = JsonObject().apply { add("data", page(shown, call.page())) }
        return envelope(resource, headers = mapOf("rarities_count" to rarityCounts(found).toString()))
    }

    private fun inGame(call: Call, item: JsonObject): Boolean =
        call.str("game_key").let { it == null || item.get("game_key")?.asString == it } &&
            call.str("game_sub_key").let { it == null || item.get("game_sub_key")?.asString == it }

    /** How many of [found] each rarity has, as the "rarities_count" header lists them. */
    private fun rarityCounts(found: List<JsonObject>): JsonArray = JsonArray().apply {
        found.groupBy { it.get("rarity")?.asString.orEmpty() }.filterKeys { it.isNotEmpty() }.forEach { (rarity, items) ->
            add(JsonObject().apply { addProperty("rarity", rarity); addProperty("count", items.size) })
        }
    }

    private fun users(keyword: String): List<Int> =
        state.users.values.filter { it.holds("username", keyword) }.map { it.get("id").asInt }.sorted()

    private fun JsonObject?.holds(field: String, keyword: String): Boolean =
        this?.get(field)?.takeUnless { it.isJsonNull }?.asString?.contains(keyword, ignoreCase = true) == true
}
