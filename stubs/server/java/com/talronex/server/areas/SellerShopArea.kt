package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.base
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A seller's shop (`api/market/products/bySeller`): the seller's products on sale in one game,
 * narrowed by rarity and keyword, sorted by price or newest first as asked, with the rarities on
 * offer in the header `product_rarities` (a card without a picture gets the deck area's placeholder).
 * One product with its card (`products/{id}`), as a graded card's dialog shows it, and the reports
 * of a seller's card (`reviews/report-card`), kept in [cardReports].
 */
class SellerShopArea(private val state: ServerState) : Area {
    /** Reports of a seller's card: user_id (who reports), seller_user_id, card_version_id, reason. */
    val cardReports = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): MockResponse? {
        if (call.under("/api/market/reviews/") == "report-card" && call.method == "POST") return reportCard(call)
        val path = call.under("/api/market/products/") ?: return null
        path.toIntOrNull()?.let { id -> return state.product(id)?.let { envelope(state.productView(it)) } }
        if (path != "bySeller") return null
        val seller = call.int("seller_user_id")
        val gameKey = call.str("game_key")
        val keyword = call.str("keyword")
        val rarities = call.str("rarity")?.split(",")?.filter { it.isNotEmpty() }
        val offered = state.products
            .filter { it.get("seller_user_id").asInt == seller && it.get("quantity").asInt > 0 }
            .map { state.productView(it).apply { pictured() } }
            .filter { gameKey == null || it.get("game_key")?.asString == gameKey }
        val picked = offered
            .filter { rarities.isNullOrEmpty() || it.get("rarity")?.asString in rarities }
            .filter { keyword == null || it.get("name_cn")?.asString?.contains(keyword) == true }
        val shown = when (call.str("sorting")) {
            "price_asc" -> picked.sortedBy { it.get("price").asFloat }
            "price_desc" -> picked.sortedByDescending { it.get("price").asFloat }
            "newest" -> picked.sortedByDescending { it.get("product_id").asInt }
            else -> picked
        }
        val counts = offered.groupBy { it.get("rarity")?.asString ?: "" }.map { (rarity, items) ->
            JsonObject().apply { addProperty("rarity", rarity); addProperty("count", items.size) }
        }
        return envelope(page(shown, call.page()), headers = mapOf("product_rarities" to list(counts).toString()))
    }

    /** The card's picture: the deck area's placeholder where the data names none. */
    private fun JsonObject.pictured() {
        if (get("image_url")?.asString.isNullOrEmpty()) addProperty("image_url", "${base()}card-images/${get("card_version_id").asInt}.png")
    }

    private fun reportCard(call: Call): MockResponse {
        val user = call.signedIn()
        val reason = call.str("reason") ?: throw ApiError("400", "reason")
        cardReports += JsonObject().apply {
            addProperty("user_id", user)
            addProperty("seller_user_id", call.int("user_id"))
            addProperty("card_version_id", call.int("card_version_id"))
            addProperty("reason", reason)
        }
        return envelope(JsonNull.INSTANCE)
    }
}
