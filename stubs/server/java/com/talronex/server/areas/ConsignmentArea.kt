package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse

/**
 * Consigning cards to the warehouse and getting them back (`api/market/warehouse/...`): each user's
 * open consignment (made on first ask) with the cards put in it at a price (the add-goods form's
 * `search/products`), submitted with the parcel's express company and number; the consignments
 * sent, by state, with their details and the parcel's way; the cards the warehouse keeps for a user
 * (seeded in `consignment_area.json`), asked back in a return order to one of the user's addresses
 * (the seeded addresses of `user_area.json`), whose payment answers the payment's parameters and
 * leaves it unpaid. Also a card version with the seller's products of it and the user's copies waiting and kept
 * (`products/bySellerCardVersionId`) and the cards the warehouse recommends (`search/cards/recommend`).
 */
class ConsignmentArea(private val state: ServerState) : Area {
    private val seed = data("consignment_area.json").asJsonObject
    private val addresses = data("user_area.json").asJsonObject.getAsJsonArray("addresses").map { it.asJsonObject }
    private val stations = data("express.json").asJsonObject.getAsJsonArray("stations").map { it.asString }

    /** Consignments: id, uuid, user_id, status (open, waiting_receive, complete), created_at and the parcel's express. */
    val consignments = CopyOnWriteArrayList<JsonObject>()
    /** The cards put in consignments: warehouse_order_product_id, order_id, card_version_id, price, quantity, location. */
    val items = CopyOnWriteArrayList<JsonObject>()
    /** The cards the warehouse keeps: id, user_id, card_version_id, quantity, location and fail_type when they failed its check. */
    val stock = CopyOnWriteArrayList<JsonObject>().apply { seed.getAsJsonArray("stock").forEach { add(it.asJsonObject) } }
    /** Return orders: id, uuid, user_id, status, the address, prices and the cards (`products`) sent back. */
    val returnOrders = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/") ?: return null
        return when {
            path == "search/products" && call.method == "POST" -> addItem(call)
            path == "search/cards/recommend" -> recommend()
            path == "products/bySellerCardVersionId" -> cardVersion(call)
            else -> call.under("/api/market/warehouse/")?.let { warehouse(call, it) }
        }
    }

    private fun warehouse(call: Call, path: String): MockResponse? = when {
        path == "consignments/current" -> envelope(orderView(open(call.signedIn())))
        path == "consignments/items/price" -> {
            val item = myItem(call)
            val price = call.str("price")?.toFloatOrNull()?.takeIf { it > 0f } ?: throw ApiError("1002", "请填写价格")
            val quantity = call.int("quantity")?.takeIf { it > 0 } ?: throw ApiError("1002", "请填写数量")
            item.addProperty("price", price)
            item.addProperty("quantity", quantity)
            envelope(JsonNull.INSTANCE)
        }
        path == "consignments/items/cancel" -> {
            items.remove(myItem(call))
            envelope(JsonNull.INSTANCE)
        }
        path == "consignments" -> consignmentList(call)
        path.startsWith("consignments/") -> {
            val rest = path.removePrefix("consignments/").split('/')
            val order = myConsignment(call, rest[0].toIntOrNull())
            if (rest.getOrNull(1) == "items") {
                envelope(page(items.filter { it.get("order_id").asInt == order.get("id").asInt }.map { itemView(it) }, call.page()))
            } else envelope(orderView(order))
        }
        path == "orders" -> submit(call)
        path == "express/trace" -> trace(call)
        path == "return-cards" -> {
            val user = call.signedIn()
            val failed = when (call.str("status")) { "fail" -> true; "pass" -> false; else -> null }
            val cards = stock.filter { it.get("user_id").asInt == user && (failed == null || isFailed(it) == failed) }
            envelope(page(cards.map { stockView(it) }, call.page()))
        }
        path == "return-orders" && call.method == "POST" -> returnOrder(call)
        path == "return-orders/pay" -> {
            val order = myReturnOrder(call, call.int("seller_order_id"))
            if (order.get("status").asString != "waiting_to_pay") throw ApiError("1003", "订单状态已变化")
            // The payment's parameters only: the order stays unpaid until the payment service says otherwise.
            envelope(state.payParams("return-order:${order.get("id").asInt}"))
        }
        path.startsWith("return-orders/") -> {
            val rest = path.removePrefix("return-orders/").split('/')
            if (rest.getOrNull(1) == "products") {
                // The app asks an order's cards without its sign-in.
                val order = returnOrders.firstOrNull { it.get("id").asInt == rest[0].toIntOrNull() } ?: throw ApiError("404", "寄回单不存在")
                val products = order.getAsJsonArray("products").map { it.asJsonObject }
                envelope(page(products, call.page()), headers = mapOf("total_quantity" to products.sumOf { it.get("quantity").asInt }.toString()))
            } else envelope(myReturnOrder(call, rest[0].toIntOrNull()).deepCopy().apply { remove("products") })
        }
        else -> null
    }

    // The open consignment and its cards.

    /** The user's open consignment, made when there is none. */
    private fun open(user: Int): JsonObject = consignments.firstOrNull { it.get("user_id").asInt == user && it.get("status").asString == "open" }
        ?: JsonObject().apply {
            val id = state.nextId()
            addProperty("id", id)
            addProperty("uuid", "WH$id")
            addProperty("user_id", user)
            addProperty("status", "open")
        }.also { consignments += it }

    private fun orderView(order: JsonObject) = order.deepCopy().apply {
        addProperty("warehouse_order_id", order.get("id").asInt)
        seed.getAsJsonObject("warehouse").entrySet().forEach { add(it.key, it.value) }
        val cards = items.filter { it.get("order_id").asInt == order.get("id").asInt }
        addProperty("order_name", "${cards.sumOf { it.get("quantity").asInt }} 张卡牌")
        cards.firstOrNull()?.let { add("order_image", state.card(it.get("card_version_id").asInt)?.get("image_url")) }
    }

    /** A card put in the consignment by the add-goods form: its version, price, quantity and place of print. */
    private fun addItem(call: Call): MockResponse {
        val order = open(call.signedIn())
        if (call.int("warehouse_order_id") != order.get("id").asInt) throw ApiError("1003", "寄售单已变化，请刷新")
        val version = call.int("card_version_id")?.takeIf { state.card(it) != null } ?: throw ApiError("404", "卡牌不存在")
        val price = call.str("price")?.toFloatOrNull()?.takeIf { it > 0f } ?: throw ApiError("1002", "请填写价格")
        val quantity = call.int("quantity")?.takeIf { it > 0 } ?: throw ApiError("1002", "请填写数量")
        items += JsonObject().apply {
            addProperty("warehouse_order_product_id", state.nextId())
            addProperty("order_id", order.get("id").asInt)
            addProperty("card_version_id", version)
            addProperty("price", price)
            addProperty("quantity", quantity)
            addProperty("location", call.str("location") ?: "default")
        }
        return envelope(JsonNull.INSTANCE)
    }

    private fun myItem(call: Call): JsonObject {
        val order = open(call.signedIn())
        return items.firstOrNull { it.get("warehouse_order_product_id").asInt == call.int("id") && it.get("order_id").asInt == order.get("id").asInt }
            ?: throw ApiError("404", "寄售卡牌不存在")
    }

    /** A card with its version's name, number, rarity and picture. */
    private fun withCard(entry: JsonObject, version: Int) = entry.deepCopy().apply {
        val card = state.card(version) ?: JsonObject()
        addProperty("card_version_id", version)
        add("card_names", JsonArray().apply { add(JsonObject().apply { add("name", card.get("name_cn")); add("language", card.get("language")) }) })
        add("card_name", card.get("name_cn"))
        add("card_version_number", card.get("number"))
        add("card_version_rarity", card.get("rarity"))
        add("card_version_image_url", card.get("image_url"))
        add("game_key", card.get("game_key"))
        add("game_sub_key", card.get("game_sub_key"))
    }

    private fun itemView(item: JsonObject) = withCard(item, item.get("card_version_id").asInt).apply {
        addProperty("id", item.get("warehouse_order_product_id").asInt)
    }

    /** The submit page: the open consignment, with its cards, becomes sent under the parcel's express company and number. */
    private fun submit(call: Call): MockResponse {
        val order = open(call.signedIn())
        if (items.none { it.get("order_id").asInt == order.get("id").asInt }) throw ApiError("1002", "寄售单里还没有卡牌")
        val number = call.str("express_number") ?: throw ApiError("1002", "请填写快递单号")
        order.addProperty("status", "waiting_receive")
        order.addProperty("created_at", now())
        order.addProperty("express_type", call.int("express_type") ?: 0)
        order.addProperty("express_number", number)
        order.addProperty("order_express_name", call.str("express_company"))
        order.addProperty("express_name", call.str("express_company"))
        call.str("image_url")?.let { order.addProperty("image_url", it) }
        return envelope(JsonNull.INSTANCE)
    }

    /** The user's consignments sent, in one state (`state`), or their return orders in one (`filter_state`), newest first. */
    private fun consignmentList(call: Call): MockResponse {
        val user = call.signedIn()
        val rows = call.str("filter_state")?.let { wanted ->
            returnOrders.filter { it.get("user_id").asInt == user && it.get("status").asString == wanted }.map { order ->
                order.deepCopy().apply {
                    val products = getAsJsonArray("products").map { it.asJsonObject }
                    remove("products")
                    addProperty("order_name", "${products.sumOf { it.get("quantity").asInt }} 张卡牌")
                    products.firstOrNull()?.let { add("order_image", it.get("card_version_image_url")) }
                }
            }
        } ?: consignments.filter {
            it.get("user_id").asInt == user && it.get("status").asString != "open" &&
                (call.str("state") == null || it.get("status").asString == call.str("state"))
        }.map { orderView(it) }
        return envelope(page(rows.reversed(), call.page()))
    }

    private fun myConsignment(call: Call, id: Int?): JsonObject =
        consignments.firstOrNull { it.get("id").asInt == id && it.get("user_id").asInt == call.signedIn() } ?: throw ApiError("404", "寄售单不存在")

    /** The parcel's stations under the express company and number of the consignment or return order asked about. */
    private fun trace(call: Call): MockResponse {
        val user = call.signedIn()
        val order = (consignments + returnOrders).firstOrNull {
            it.get("user_id").asInt == user && it.get("id").asInt == (call.int("order_id") ?: call.int("return_order_id")) &&
                it.get("express_number")?.takeUnless { n -> n.isJsonNull }?.asString == call.str("express_number")
        } ?: return envelope(JsonArray())
        val company = order.get("order_express_name")?.takeUnless { it.isJsonNull }?.asString ?: return envelope(JsonArray())
        val time = order.get("created_at").asString
        return envelope(list(stations.map { station ->
            JsonObject().apply {
                addProperty("AcceptTime", time)
                addProperty("AcceptStation", station.replace("{company}", company))
            }
        }))
    }

    // The cards kept, and return orders.

    private fun isFailed(card: JsonObject) = card.get("fail_type")?.takeUnless { it.isJsonNull } != null

    private fun stockView(card: JsonObject) = withCard(card, card.get("card_version_id").asInt)

    /**
     * Asks the cards back to one of the user's addresses: all those kept (send way 0), those that
     * failed the check (1) or those whose ids `briefing` lists (2). They leave the cards kept; the
     * order costs its shipping, 10 and 2 a card.
     */
    private fun returnOrder(call: Call): MockResponse {
        val user = call.signedIn()
        val address = addresses.firstOrNull { it.get("id").asInt == call.int("address_id") && it.get("user_id").asInt == user }
            ?: throw ApiError("1002", "请选择收货地址")
        val mine = stock.filter { it.get("user_id").asInt == user }
        val picked = call.str("briefing")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val cards = when (call.int("send_way")) {
            1 -> mine.filter { isFailed(it) }
            2 -> mine.filter { it.get("id").asInt in picked }
            else -> mine
        }
        if (cards.isEmpty()) throw ApiError("1002", "请选择要寄回的卡牌")
        stock.removeAll(cards.toSet())
        val shipping = 10f + 2f * cards.sumOf { it.get("quantity").asInt }
        val id = state.nextId()
        val order = JsonObject().apply {
            addProperty("id", id)
            addProperty("uuid", "RT$id")
            addProperty("user_id", user)
            addProperty("status", "waiting_to_pay")
            addProperty("created_at", now())
            add("name", address.get("name"))
            add("phone", address.get("phone"))
            addProperty("address_detail", listOf("province", "city", "district", "address").joinToString("") { address.get(it)?.asString.orEmpty() })
            addProperty("price", shipping)
            addProperty("shipping_price", shipping)
            add("products", list(cards.map { card -> stockView(card).apply { addProperty("is_fail", isFailed(card)) } }))
        }
        returnOrders += order
        return envelope(JsonObject().apply {
            addProperty("id", id)
            addProperty("uuid", "RT$id")
        })
    }

    private fun myReturnOrder(call: Call, id: Int?): JsonObject =
        returnOrders.firstOrNull { it.get("id").asInt == id && it.get("user_id").asInt == call.signedIn() } ?: throw ApiError("404", "寄回单不存在")

    // Cards.

    /** A card version with its prices on sale, the user's copies waiting in the open consignment and those kept. */
    private fun cardVersion(call: Call): MockResponse {
        val user = call.signedIn()
        val version = call.int("card_version_id") ?: throw ApiError("400", "card_version_id")
        val card = state.cardView(state.card(version) ?: throw ApiError("404", "卡牌不存在"))
        val order = open(user)
        fun pending(entry: JsonObject, id: Int) = withCard(entry, version).apply {
            addProperty("id", id)
            add("name_cn", card.get("name_cn"))
            add("image", card.get("image_url"))
        }
        return envelope(withCard(card, version).apply {
            add("name_cn", card.get("name_cn"))
            add("card_name_cn", card.get("name_cn"))
            add("card_version_image", card.get("image_url"))
            add("card_version_default_image", card.get("image_url"))
            addProperty("avg_price", card.get("avg_price")?.asFloat ?: 0f)
            addProperty("min_price", card.get("min_price")?.asFloat ?: 0f)
            addProperty("need_publish_location", false)
            // The seller's own products of the card (the listing editor's add form lists them).
            val seller = call.int("seller_user_id") ?: user
            add("products", list(state.products.filter { it.get("card_version_id").asInt == version && it.get("seller_user_id").asInt == seller }.map { state.productView(it) }))
            add("warehouse_pending_products", list(items.filter { it.get("order_id").asInt == order.get("id").asInt && it.get("card_version_id").asInt == version }
                .map { pending(it, it.get("warehouse_order_product_id").asInt) }))
            add("warehouse_products", list(stock.filter { it.get("user_id").asInt == user && it.get("card_version_id").asInt == version }
                .map { pending(it, it.get("id").asInt) }))
        })
    }

    /** The cards on sale, dearest first: the ones worth consigning. */
    private fun recommend(): MockResponse = envelope(list(
        state.cards.map { state.cardView(it) }.filter { it.get("is_selling").asBoolean }
            .sortedByDescending { it.get("min_price")?.asFloat ?: 0f }.map { withCard(it, it.get("card_version_id").asInt) }
    ))

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
