package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/**
 * The listing editor's products (`api/market/products/{id}/card`, `products/update`): a seller's
 * product with its card, and the seller's edit of it (price, quantity, description, condition,
 * photo, remark as sent), kept so that my selling and the shop show it next; and the grading
 * companies a graded card is listed under, with their scores (`products/authenticators`).
 */
class ProductEditArea(private val state: ServerState) : Area {
    private val authenticators = data("product_edit_area.json").asJsonObject.getAsJsonArray("authenticators")

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/products/") ?: return null
        return when {
            path == "update" && call.method == "POST" -> update(call)
            path == "authenticators" -> envelope(authenticators)
            path.endsWith("/card") -> path.removeSuffix("/card").toIntOrNull()?.let { state.product(it) }?.let { envelope(view(it)) }
            else -> null
        }
    }

    /** The product with its card; on sale while its `on_sell` says so, or, without one, while it has copies left. */
    private fun view(product: JsonObject) = state.productView(product).apply {
        addProperty("on_sell", product.get("on_sell")?.asInt ?: if (product.get("quantity").asInt > 0) 1 else 0)
    }

    private fun update(call: Call): MockResponse {
        val seller = call.signedIn()
        val product = call.int("product_id")?.let { state.product(it) }?.takeIf { it.get("seller_user_id").asInt == seller }
            ?: throw ApiError("404", "商品不存在")
        call.str("price")?.toFloatOrNull()?.let { product.addProperty("product_price", it) }
        call.int("quantity")?.let { product.addProperty("quantity", it) }
        call.int("condition")?.let { product.addProperty("condition", it) }
        listOf("description", "image_url", "remark").forEach { key -> call.str(key)?.let { product.addProperty(key, it) } }
        return envelope(JsonNull.INSTANCE)
    }
}
