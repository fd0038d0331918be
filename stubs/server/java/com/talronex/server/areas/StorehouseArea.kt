package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse

/**
 * The user's storage in the warehouse (storehouse.json): the cards it keeps for each user, under
 * review (waiting_audit), on sale or not listed; those it turned down; and those that sold, done or
 * under way. It answers the storage page's lists and their search, and keeps a kept card's price
 * and whether it is on sale as the app sends them.
 */
class StorehouseArea(private val state: ServerState) : Area {
    private val data = StandInServer.data("storehouse.json").asJsonObject
    val products = CopyOnWriteArrayList(data.getAsJsonArray("products").map { it.asJsonObject })
    private val fails = data.getAsJsonArray("fails").map { it.asJsonObject }
    private val sold = data.getAsJsonArray("sold").map { it.asJsonObject }

    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/warehouse/")) {
        // The state asked (the search's tabs), else the cards it checked (the storage page).
        "products" -> list(call, products.filter { p -> call.str("order_type")?.let { p.get("status").asString == it } ?: (p.get("status").asString != UNDER_REVIEW) })
        "fail-products" -> list(call, fails.filter { call.str("order_code") == null || it.get("order_uuid").asString == call.str("order_code") })
        "sold-products" -> list(call, sold.filter { call.int("type") == null || it.get("status").asString == (if (call.int("type") == 1) "sold" else "selling") })
        "products/shelve" -> change(call) { if (it.get("status").asString == UNDER_REVIEW) throw ApiError("400", "卡牌审核中") else it.addProperty("status", ON_SALE) }
        "products/unshelve" -> change(call) { it.addProperty("status", NOT_LISTED) }
        "products/reprice", "products/sale-price" -> change(call) {}
        else -> null
    }

    /** The signed-in user's entries of [all] whose card is of the game and holds the name asked, a page of them with their cards. */
    private fun list(call: Call, all: List<JsonObject>): MockResponse {
        val user = call.signedIn()
        val name = call.str("card_name") ?: call.str("keyword")
        val views = all.filter { it.get("user_id").asInt == user }.map { view(it) }.filter {
            (name == null || it.get("card_name").asString.contains(name)) &&
                (call.str("game_key") == null || it.get("game_key").asString == call.str("game_key")) &&
                (call.int("card_version_id") == null || it.get("card_version_id").asInt == call.int("card_version_id"))
        }
        return envelope(page(views, call.page()))
    }

    /** An entry with its card's names, number, rarity, picture, game and prices. */
    private fun view(entry: JsonObject): JsonObject {
        val card = state.card(entry.get("card_version_id").asInt) ?: throw ApiError("404", "卡牌不存在")
        return entry.deepCopy().apply {
            add("card_id", card.get("card_id"))
            add("card_name", card.get("name_cn"))
            add("card_names", JsonArray().apply { add(JsonObject().apply { add("name", card.get("name_cn")); add("language", card.get("language")) }) })
            add("card_version_number", card.get("number"))
            add("card_version_rarity", card.get("rarity"))
            add("card_version_image_url", card.get("image_url"))
            add("game_key", card.get("game_key"))
            add("game_sub_key", card.get("game_sub_key"))
            add("avg_price", card.get("avg_price"))
            add("min_price", card.get("min_price"))
        }
    }

    /** Gives the signed-in user's kept card `id` the price sent (above 0), then [apply]. */
    private fun change(call: Call, apply: (JsonObject) -> Unit): MockResponse {
        val user = call.signedIn()
        val product = products.firstOrNull { it.get("id").asInt == call.int("id") && it.get("user_id").asInt == user }
            ?: throw ApiError("404", "仓库里没有这张卡")
        val price = call.str("price")?.toFloatOrNull()?.takeIf { it > 0f } ?: throw ApiError("400", "价格不正确")
        apply(product)
        product.addProperty("price", price)
        return envelope(JsonNull.INSTANCE)
    }

    private companion object {
        const val UNDER_REVIEW = "waiting_audit"
        const val ON_SALE = "on_sale"
        const val NOT_LISTED = "not_listed"
    }
}
