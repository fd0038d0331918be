package com.talronex.server.areas

import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse

/**
 * My selling (`api/market/sellers/products`): the signed-in seller's products, on sale (`on_sale`
 * 1) or waiting to be listed (0), in the game, rarities and keyword asked, sorted as asked. The
 * headers carry the count of each rarity and of each state among the seller's products. A product
 * is on sale while its `on_sell` says so, or, without one, while it has copies left.
 */
class SellingArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/")) {
        "sellers/products" -> sellerProducts(call, call.signedIn())
        // A user's cards for sale (`products/selling`), asked without a token: the user named by user_id.
        "products/selling" -> sellerProducts(call, call.int("user_id"))
        else -> null
    }

    private fun sellerProducts(call: Call, seller: Int?): MockResponse {
        val mine = state.products.filter { it.get("seller_user_id").asInt == seller }.map { view(it) }
            .filter { p -> call.str("game_key").let { it == null || it == p.get("game_key")?.asString } }
            .filter { p -> call.str("game_sub_key").let { it == null || it == p.get("game_sub_key")?.asString } }
            .filter { p -> call.str("keyword").let { it == null || p.get("name_cn")?.asString?.contains(it) == true } }
        val shown = mine.filter { it.get("on_sell").asInt == (call.int("on_sale") ?: 1) }
        val picked = call.str("rarity")?.split(',')?.let { r -> shown.filter { it.get("rarity")?.asString in r } } ?: shown
        val sorted = when (call.str("sorting")) {
            "price_asc" -> picked.sortedBy { it.get("price").asFloat }
            "price_desc" -> picked.sortedByDescending { it.get("price").asFloat }
            else -> picked.sortedByDescending { it.get("product_id").asInt }
        }
        val headers = mapOf(
            "rarities_count" to counts(mine.groupingBy { it.get("rarity")?.asString.orEmpty() }.eachCount(), "rarity"),
            "product_status_count" to counts(
                mapOf("on_sale" to mine.count { it.get("on_sell").asInt == 1 }, "pull_off" to mine.count { it.get("on_sell").asInt == 0 }),
                "status"
            ),
        )
        return envelope(page(sorted, call.page()), headers = headers)
    }

    private fun view(product: JsonObject) = state.productView(product).apply {
        val onSell = product.get("on_sell")?.asInt ?: if (product.get("quantity").asInt > 0) 1 else 0
        addProperty("on_sell", onSell)
        addProperty("is_on_sale", onSell == 1)
    }

    private fun counts(counts: Map<String, Int>, key: String) = list(counts.map { (name, n) ->
        JsonObject().apply { addProperty(key, name); addProperty("count", n) }
    }).toString()
}
