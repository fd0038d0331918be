package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse

/** The shop tab: its games, card versions, products on sale, their rarities, and game stores. */
class ShopArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/")) {
        "decks/games" -> envelope(data("games.json"))
        "card-versions" -> cardVersions(call)
        "products" -> products(call)
        "products/grading-by-seller" -> gradedBySeller(call)
        "card-options" -> rarities(call)
        "organizers" -> organizers(call)
        else -> null
    }

    /** The card versions of a game, filtered by pack, category and keyword, cheapest or dearest first when asked. */
    private fun cardVersions(call: Call): MockResponse {
        var cards = state.cards.filter { it.get("game_key").asString == (call.str("game_key") ?: it.get("game_key").asString) }
        call.int("packId")?.let { p -> cards = cards.filter { it.get("pack_id").asInt == p } }
        call.int("categoryId")?.let { c -> cards = cards.filter { it.get("category_id").asInt == c } }
        call.int("cardId")?.let { c -> cards = cards.filter { it.get("card_id").asInt == c } }
        call.str("keyword")?.let { k -> cards = cards.filter { it.get("name_cn").asString.contains(k) || it.get("number").asString.contains(k) } }
        call.str("rarity")?.split(',')?.let { r -> cards = cards.filter { it.get("rarity").asString in r } }
        // Each with its lowest price as the price the shop's rows show.
        val views = byPrice(call, cards.map { state.cardView(it).apply { get("min_price")?.let { p -> add("price", p) } } }, "min_price")
        // A pack's cards carry the pack and the count of each rarity among them.
        val headers = call.int("packId")?.let { p ->
            val pack = packs.firstOrNull { it.get("id").asInt == p }
            mapOf(
                "rarities_count" to list(cards.groupingBy { it.get("rarity").asString }.eachCount().map { (r, n) ->
                    JsonObject().apply { addProperty("rarity", r); addProperty("count", n) }
                }).toString(),
            ) + (pack?.let { mapOf("pack" to ascii(it.toString())) } ?: emptyMap())
        } ?: emptyMap()
        return envelope(JsonObject().apply { add("data", page(views, call.page())) }, headers = headers)
    }

    /** [list] cheapest or dearest first as the call's sorting asks (those without a price last), else as it is. */
    private fun byPrice(call: Call, list: List<JsonObject>, price: String): List<JsonObject> = when (call.str("sorting")) {
        "price_asc" -> list.sortedBy { it.get(price)?.takeIf { p -> !p.isJsonNull }?.asFloat ?: Float.MAX_VALUE }
        "price_desc" -> list.sortedByDescending { it.get(price)?.takeIf { p -> !p.isJsonNull }?.asFloat ?: -Float.MAX_VALUE }
        else -> list
    }

    /** A header carries ASCII only: other characters go as JSON escapes. */
    private fun ascii(json: String) = buildString { json.forEach { if (it.code < 128) append(it) else append("\\u%04x".format(it.code)) } }

    private val packs by lazy { data("card_area.json").asJsonObject.getAsJsonArray("packs").map { it.asJsonObject } }

    /** The products on sale in a game, newest first, or by price when asked. */
    private fun products(call: Call): MockResponse {
        var list = state.products.filter { it.get("quantity").asInt > 0 }.map { state.productView(it) }
        call.str("game_key")?.let { g -> list = list.filter { it.get("game_key")?.asString == g } }
        call.str("keyword")?.let { k -> list = list.filter { it.get("name_cn")?.asString?.contains(k) == true } }
        call.str("rarity")?.let { r -> list = list.filter { it.get("rarity")?.asString == r } }
        return envelope(JsonObject().apply { add("data", page(byPrice(call, list.sortedByDescending { it.get("product_id").asInt }, "product_price"), call.page())) })
    }

    /** The rarities of a game's cards, each with how many card versions have it. */
    private fun rarities(call: Call): MockResponse {
        val cards = state.cards.filter {
            it.get("game_key").asString == call.str("game_key") && (call.str("game_sub_key") ?: it.get("game_sub_key").asString) == it.get("game_sub_key").asString
        }
        val counts = cards.groupingBy { it.get("rarity").asString }.eachCount()
        return envelope(list(counts.map { (rarity, count) -> JsonObject().apply { addProperty("rarity", rarity); addProperty("count", count) } }))
    }

    /** Game stores: the whole list, or a page of it when a page is asked for; nearest first from a given point. */
    private fun organizers(call: Call): MockResponse {
        var all = data("organizers.json").asJsonArray.map { it.asJsonObject }
        call.str("keyword")?.let { k -> all = all.filter { it.get("organizer_name").asString.contains(k) || it.get("address").asString.contains(k) } }
        // From the asker's point each store carries how far it lies, nearest first.
        val lat = call.str("latitude")?.toDoubleOrNull()
        val lng = call.str("longitude")?.toDoubleOrNull()
        if (lat != null && lng != null) {
            val away = { s: JsonObject -> metres(s.get("latitude").asDouble, s.get("longitude").asDouble, lat, lng) }
            all = all.sortedBy(away).map { s -> s.deepCopy().apply { addProperty("distance", "%.1fkm".format(away(s) / 1000)) } }
        }
        return if (call.params.has("page")) envelope(page(all, call.page())) else envelope(list(all))
    }

    /** A seller's graded products (those carrying a grade) in a game, for the warehouse shop's header; the count as total. */
    private fun gradedBySeller(call: Call): MockResponse {
        val seller = call.int("seller_user_id")
        val graded = state.products.filter { it.get("seller_user_id").asInt == seller && it.has("rate") && it.get("quantity").asInt > 0 }
            .map { state.productView(it) }
            .filter { g -> call.str("game_key").let { it == null || g.get("game_key")?.asString == it } }
        return envelope(page(graded, call.page()))
    }
}
