package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse

/** The cart (`api/market/carts`): its entries by seller, adding and changing them, with the totals in the headers. */
class CartArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/") ?: return null
        return when {
            path == "carts" -> cart(call)
            path.startsWith("carts/") -> carts(call, path.removePrefix("carts/"))
            else -> null
        }
    }

    /** The viewer's cart with one seller, each item's status 1 while its product is on sale (else 0); the totals go in the headers. */
    private fun cart(call: Call): MockResponse {
        val items = state.cartView(call.signedIn(), call.int("seller_user_id")).onEach { item ->
            val product = state.product(item.get("product_id").asInt)
            item.addProperty("status", if (product != null && product.get("quantity").asInt > 0 && product.get("on_sell")?.asInt != 0) 1 else 0)
        }
        return envelope(list(items), headers = totals(items))
    }

    private fun totals(items: List<JsonObject>): Map<String, String> {
        val price = items.sumOf { (it.get("price").asFloat * it.get("quantity").asInt).toDouble() }
        return mapOf("product_price" to "%.2f".format(price), "shipping_price" to if (items.isEmpty() || price >= 99) "0.00" else "8.00")
    }

    private fun carts(call: Call, path: String): MockResponse? {
        val id = call.signedIn()
        fun entry(cartId: Int?) = state.carts.firstOrNull { it.get("cart_id").asInt == cartId && it.get("user_id").asInt == id }
            ?: throw ApiError("404", "购物车中没有这件商品")
        fun changed(entry: JsonObject?): MockResponse {
            val seller = entry?.let { state.product(it.get("product_id").asInt)?.get("seller_user_id")?.asInt }
            val result = JsonObject().apply {
                addProperty("cart_id", entry?.get("cart_id")?.asInt ?: 0)
                addProperty("quantity", entry?.get("quantity")?.asInt ?: 0)
            }
            return envelope(result, headers = totals(state.cartView(id, seller)))
        }
        return when (path) {
            "add", "increment" -> {
                val productId = call.int("product_id") ?: throw ApiError("400", "product_id")
                val product = state.product(productId) ?: throw ApiError("404", "商品已下架")
                val existing = state.carts.firstOrNull { it.get("user_id").asInt == id && it.get("product_id").asInt == productId }
                val quantity = (existing?.get("quantity")?.asInt ?: 0) + (call.int("quantity") ?: 1)
                if (quantity > product.get("quantity").asInt) throw ApiError("1002", "库存不足")
                val entry = existing ?: JsonObject().apply {
                    addProperty("cart_id", state.nextId()); addProperty("user_id", id); addProperty("product_id", productId)
                    state.carts += this
                }
                entry.addProperty("quantity", quantity)
                changed(entry)
            }
            "update" -> entry(call.int("cart_id")).let { it.addProperty("quantity", it.get("quantity").asInt + 1); changed(it) }
            "decrement" -> entry(call.int("cart_id")).let {
                val quantity = it.get("quantity").asInt - 1
                if (quantity <= 0) state.carts.remove(it) else it.addProperty("quantity", quantity)
                changed(it)
            }
            "remove" -> entry(call.int("cart_id")).let { state.carts.remove(it); changed(null) }
            // The cart page deletes a whole entry of its list, which is one seller's: the id it sends is the seller's.
            "delete" -> {
                val seller = call.int("cart_id")
                state.carts.removeIf { it.get("user_id").asInt == id && state.product(it.get("product_id").asInt)?.get("seller_user_id")?.asInt == seller }
                envelope(JsonNull.INSTANCE)
            }
            "clear" -> {
                val seller = call.int("seller_user_id")
                state.carts.removeIf { it.get("user_id").asInt == id && (seller == null || state.product(it.get("product_id").asInt)?.get("seller_user_id")?.asInt == seller) }
                envelope(JsonNull.INSTANCE)
            }
            // One seller's matched cards (a want list's or a deck's) put in the cart in place of what it held with that seller.
            "match-products" -> {
                val seller = call.int("seller_user_id") ?: throw ApiError("400", "seller_user_id")
                val sent = call.params.get("products")
                val wanted = (if (sent?.isJsonArray == true) sent.asJsonArray else JsonParser.parseString(call.str("products") ?: "[]").asJsonArray).map { it.asJsonObject }
                state.carts.removeIf { it.get("user_id").asInt == id && state.product(it.get("product_id").asInt)?.get("seller_user_id")?.asInt == seller }
                wanted.forEach { item ->
                    val product = state.product(item.get("product_id")?.asInt ?: 0)?.takeIf { it.get("seller_user_id").asInt == seller } ?: return@forEach
                    state.carts += JsonObject().apply {
                        addProperty("cart_id", state.nextId()); addProperty("user_id", id); addProperty("product_id", product.get("product_id").asInt)
                        addProperty("quantity", minOf(item.get("quantity")?.asInt ?: 1, product.get("quantity").asInt))
                    }
                }
                envelope(JsonNull.INSTANCE)
            }
            "items" -> envelope(list(state.cartView(id, call.int("seller_user_id"))))
            "detail" -> changed(entry(call.int("cart_id")))
            "list" -> {
                val bySeller = state.cartView(id, null).groupBy { it.get("seller_user_id").asInt }.map { (seller, items) ->
                    JsonObject().apply {
                        addProperty("seller_user_id", seller)
                        state.users[seller]?.let { addProperty("seller_name", it.get("username").asString); add("seller_avatar", it.get("avatar")) }
                        add("game_key", items.first().get("game_key"))
                        add("carts", list(items))
                    }
                }
                envelope(page(bySeller, call.page()))
            }
            else -> null
        }
    }
}
