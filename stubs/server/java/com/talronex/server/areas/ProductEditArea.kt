package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listing editor's products (`api/market/products/{id}/card`, `products/update`): a seller's
 * product with its card, and the seller's edit of it (price, quantity, description, condition,
 * photo, remark as sent), kept so that my selling and the shop show it next; and the grading
 * companies a graded card is listed under, with their scores (`products/authenticators`). The add
 * form: the card version with the seller's products of it (`products/bySellerCardVersionId`), a
 * product added (`products/add` with its photo, `products/publish`), an auction's defaults for the
 * card (`auctions/card-version`) and a new auction (`auction-products/create`), kept as a draft.
 */
class ProductEditArea(private val state: ServerState) : Area {
    private val authenticators = data("product_edit_area.json").asJsonObject.getAsJsonArray("authenticators")

    /** The auctions sellers created, each waiting for its seller's deposit before it is listed. */
    val auctionDrafts = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): MockResponse? {
        if (call.under("/api/market/auctions/") == "card-version") return envelope(auctionDefaults(call))
        if (call.under("/api/market/auction-products/") == "create" && call.method == "POST") return createAuction(call)
        val path = call.under("/api/market/products/") ?: return null
        return when {
            path == "update" && call.method == "POST" -> update(call)
            (path == "add" || path == "publish") && call.method == "POST" -> add(call, path == "add")
            path == "bySellerCardVersionId" -> sellerCard(call)
            path == "authenticators" -> envelope(authenticators)
            path.endsWith("/card") -> path.removeSuffix("/card").toIntOrNull()?.let { state.product(it) }?.let { envelope(view(it)) }
            else -> null
        }
    }

    /** The product with its card; on sale while its `on_sell` says so, or, without one, while it has copies left. */
    private fun view(product: JsonObject) = state.productView(product).apply {
        addProperty("on_sell", product.get("on_sell")?.asInt ?: if (product.get("quantity").asInt > 0) 1 else 0)
    }

    /** The card version with the seller's products of it, as the add form shows them. */
    private fun sellerCard(call: Call): MockResponse? {
        val version = call.int("card_version_id") ?: return null
        val card = state.card(version) ?: throw ApiError("404", "卡牌不存在")
        val seller = call.int("seller_user_id")
        return envelope(card.deepCopy().apply {
            add("card_version_number", card.get("number"))
            add("card_version_rarity", card.get("rarity"))
            add("card_version_image", card.get("image_url"))
            add("products", list(state.products.filter { it.get("card_version_id").asInt == version && it.get("seller_user_id").asInt == seller }.map { state.productView(it) }))
        })
    }

    /** A product of the card version sent, added by the signed-in seller (`add` names it the seller card version). */
    private fun add(call: Call, withPhoto: Boolean): MockResponse {
        val seller = call.signedIn()
        val version = call.int(if (withPhoto) "seller_card_version_id" else "card_version_id")?.takeIf { state.card(it) != null }
            ?: throw ApiError("404", "卡牌不存在")
        val price = call.str("price")?.toFloatOrNull()?.takeIf { it > 0 } ?: throw ApiError("400", "请填写价格")
        state.products += JsonObject().apply {
            addProperty("product_id", state.nextId())
            addProperty("card_version_id", version)
            addProperty("seller_user_id", seller)
            addProperty("product_price", price)
            addProperty("quantity", call.int("quantity") ?: 1)
            addProperty("condition", call.int("condition") ?: 1)
            addProperty("remark", call.str("remark") ?: call.str("description") ?: "")
            call.str("image_url")?.let { addProperty("image_url", it) }
        }
        return envelope(JsonNull.INSTANCE)
    }

    /** An auction's defaults for a card version: it starts in an hour, runs three days, and the seller's deposit is a tenth of the card's average price. */
    private fun auctionDefaults(call: Call): JsonObject {
        val card = call.int("card_version_id")?.let { state.card(it) }
        val start = System.currentTimeMillis() / 1000 + 3600
        return JsonObject().apply {
            addProperty("seller_deposit", ((card?.get("avg_price")?.asDouble ?: 0.0) / 10))
            addProperty("default_auction_start_timestamp", start)
            addProperty("default_auction_end_timestamp", start + 3 * 24 * 3600)
        }
    }

    /** A seller's new auction of a card version: kept as a draft until its deposit; answered with its id and deposit. */
    private fun createAuction(call: Call): MockResponse {
        val seller = call.signedIn()
        val card = call.int("card_version_id")?.let { state.card(it) } ?: throw ApiError("404", "卡牌不存在")
        val price = call.str("start_price")?.toDoubleOrNull() ?: throw ApiError("400", "请填写起拍价")
        val draft = JsonObject().apply {
            addProperty("auction_product_id", state.nextId())
            addProperty("seller_user_id", seller)
            add("card_version_id", card.get("card_version_id"))
            add("auction_product_name", call.params.get("name"))
            addProperty("starting_price", price)
            addProperty("quantity", call.int("quantity") ?: 1)
            addProperty("auction_product_start_timestamp", call.str("start_date")?.toLongOrNull())
            addProperty("auction_product_end_timestamp", call.str("end_date")?.toLongOrNull())
            addProperty("auction_product_images", call.str("images").orEmpty())
            addProperty("seller_deposit", auctionDefaults(call).get("seller_deposit").asDouble)
        }
        auctionDrafts += draft
        return envelope(JsonObject().apply {
            add("auction_product_id", draft.get("auction_product_id"))
            add("seller_deposit", draft.get("seller_deposit"))
        })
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
