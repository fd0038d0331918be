/*
 * Each call first moves orders still waiting to pay whose "order:id" appears in the server state's
 * payments to waiting_to_send, then routes by the path under /api/market/. Addresses, orders,
 * bans, violation records and followers already shown are kept in memory, seeded from
 * user_area.json, while users, follows, carts, products, ids and coin logs come from the shared
 * ServerState. A refused request ends in an ApiError carrying a code and a message. Each status
 * change is accepted only from the statuses it lists, otherwise error 1003. A preview is stored by
 * id and taken back out by make. Make checks every cart line's stock before it deducts any stock
 * or removes any cart row.
 */
package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The answers of the user's own screens: relations and profile edits, banned users, addresses,
 * orders from the cart and their changes on either side. What the app sends is kept here, so a
 * screen shows the outcome of its action. Null when a path is not one of these.
 */
class AccountArea(private val state: ServerState) : Area {
    /** Shipping addresses, each with its owner's user_id. */
    val addresses = CopyOnWriteArrayList<JsonObject>()

    /** Orders, each with buyer_user_id, seller_user_id, a status name and its goods. */
    val orders = CopyOnWriteArrayList<JsonObject>()

    /** The users' violation records (the moderators' decisions), each with its user_id, oldest first. */
    private val illegalRecords = CopyOnWriteArrayList<JsonObject>()

    /** The follows ("follower:followed") a followers list has shown, the starting ones among them. */
    private val shownFollows: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(state.follows) }

    /** "user:banned user" pairs. */
    val bans: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Order previews by id, each with the seller and address it was made for. */
    private val previews = ConcurrentHashMap<Int, JsonObject>()

    /** The express companies a seller picks from, and the stations a parcel passes (`{company}` stands for its company). */
    private val express = data("express.json").asJsonObject

    init {
        val seed = data("user_area.json").asJsonObject
        seed.getAsJsonArray("addresses").forEach { addresses += it.asJsonObject }
        seed.getAsJsonArray("orders").forEach { orders += it.asJsonObject }
        seed.getAsJsonArray("bans").forEach { bans += it.asString }
        seed.getAsJsonArray("illegal_records").forEach { illegalRecords += it.asJsonObject }
    }

    override fun answer(call: Call): MockResponse? {
        settlePayments()
        return answer(call, call.under("/api/market/") ?: "", call.viewer)
    }

    /** The orders waiting to pay that the payment service's notice names ([ServerState.payments]) wait to be sent. */
    private fun settlePayments() = orders.filter { it.get("status").asString == "waiting_to_pay" && "order:${it.get("id").asInt}" in state.payments }
        .forEach { it.addProperty("status", "waiting_to_send"); it.remove("pay_time_left") }

    private fun answer(call: Call, path: String, viewer: Int?): MockResponse? = when {
        path.startsWith("users/") -> users(call, path.removePrefix("users/"), viewer)
        path == "addresses" || path.startsWith("addresses/") -> addresses(call, path.removePrefix("addresses").removePrefix("/"), viewer)
        path.startsWith("orders/") -> orders(call, path.removePrefix("orders/"), viewer)
        path.startsWith("seller-orders/") -> sellerOrders(call, path.removePrefix("seller-orders/"), viewer)
        path == "express/trace" -> expressTrace(call, viewer)
        path == "express/companies" -> envelope(express.getAsJsonArray("companies"))
        path == "coin-logs" -> coinLogs(call, viewer)
        path == "illegal-records" -> me(viewer).let { id -> envelope(StandInServer.list(illegalRecords.filter { it.get("user_id").asInt == id }.reversed())) }
        path == "wallet/withdraw-balance" || path == "wallet/withdraw-earnings" -> withdraw(viewer)
        else -> null
    }

    private fun me(viewer: Int?): Int = viewer ?: throw ApiError("401", "请先登录")

    private fun users(call: Call, path: String, viewer: Int?): MockResponse? = when (path) {
        "followings" -> {
            val of = call.int("position") ?: me(viewer)
            var list = state.users.keys.filter { state.follows(of, it) }.mapNotNull { state.userView(it, viewer) }
            call.str("keyword")?.let { k -> list = list.filter { it.get("username")?.asString?.contains(k) == true } }
            envelope(page(list, call.page()))
        }
        // The followers; on the first page asked with_new, those the list hasn't shown yet come apart in the headers, and are shown now.
        "followers" -> {
            val of = call.int("position") ?: me(viewer)
            val (fresh, old) = state.users.keys.filter { state.follows(it, of) }.partition { call.int("with_new") == 1 && call.page() == 1 && "$it:$of" !in shownFollows }
            shownFollows += fresh.map { "$it:$of" }
            val newOnes = StandInServer.list(fresh.mapNotNull { state.userView(it, viewer) }).toString()
            envelope(page(old.mapNotNull { state.userView(it, viewer) }, call.page()),
                headers = mapOf("new_follower_users" to newOnes, "new_follower_user_count" to fresh.size.toString()))
        }
        "update" -> {
            val user = state.users[me(viewer)] ?: throw ApiError("404", "用户不存在")
            val fields = mapOf(
                "avatar" to "avatar", "username" to "username", "user_bio" to "user_bio", "seller_bio" to "seller_bio",
                "province" to "province", "city" to "city", "area" to "area", "mobile" to "mobile",
                // The login screen sends a new user's name as its account.
                "account" to "username",
            )
            fields.forEach { (param, key) -> call.str(param)?.let { user.addProperty(key, it) } }
            // A new user is new until it has given its name.
            if (call.str("username") != null || call.str("account") != null) user.remove("is_new_user")
            call.str("free_shipping_num")?.toIntOrNull()?.let {
                if (it < 0) user.remove("free_shipping_num") else user.addProperty("free_shipping_num", it)
            }
            envelope(JsonObject().apply {
                addProperty("user_id", user.get("id").asInt)
                add("phone", user.get("mobile"))
                add("avatar", user.get("avatar"))
            })
        }
        "ban" -> {
            bans += "${me(viewer)}:${call.int("user_id") ?: throw ApiError("400", "user_id")}"
            envelope(JsonNull.INSTANCE)
        }
        "unban" -> {
            bans -= "${me(viewer)}:${call.int("user_id") ?: throw ApiError("400", "user_id")}"
            envelope(JsonNull.INSTANCE)
        }
        "bans" -> {
            val id = me(viewer)
            val list = bans.filter { it.startsWith("$id:") }.mapNotNull { state.userView(it.substringAfter(':').toInt(), viewer) }
            envelope(page(list, call.page()))
        }
        else -> null
    }

    private fun addressOf(owner: Int, id: Int?): JsonObject =
        addresses.firstOrNull { it.get("id").asInt == id && it.get("user_id").asInt == owner } ?: throw ApiError("404", "地址不存在")

    /** The address list; a new or edited default address makes the others plain. */
    private fun addresses(call: Call, path: String, viewer: Int?): MockResponse? {
        val id = me(viewer)
        fun fill(address: JsonObject) {
            listOf("name", "phone", "province", "city", "district", "address", "post_code").forEach { key ->
                call.str(key)?.let { address.addProperty(key, it) }
            }
            call.int("is_default")?.let { default ->
                if (default == 1) addresses.filter { it.get("user_id").asInt == id }.forEach { it.addProperty("is_default", 0) }
                address.addProperty("is_default", default)
            }
        }
        return when (path) {
            "" -> {
                val mine = addresses.filter { it.get("user_id").asInt == id }
                    .filter { call.int("is_default") != 1 || it.get("is_default")?.asInt == 1 }
                    .sortedByDescending { it.get("is_default")?.asInt ?: 0 }
                envelope(list(mine))
            }
            "add" -> {
                val address = JsonObject().apply { addProperty("id", state.nextId()); addProperty("user_id", id); addProperty("is_default", 0) }
                fill(address)
                if (addresses.none { it.get("user_id").asInt == id }) address.addProperty("is_default", 1)
                addresses += address
                envelope(address)
            }
            "update" -> envelope(addressOf(id, call.int("id")).also { fill(it) })
            "delete" -> {
                addresses.remove(addressOf(id, call.int("id")))
                envelope(JsonNull.INSTANCE)
            }
            else -> null
        }
    }

    private fun orderOf(id: Int?): JsonObject = orders.firstOrNull { it.get("id").asInt == id } ?: throw ApiError("404", "订单不存在")

    private fun time(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    /** The order's goods, each with its card's names, number and picture where the order kept none (the data's orders name only the card), as the cart's products have them. */
    private fun goods(order: JsonObject): JsonArray = order.getAsJsonArray("goods").deepCopy().onEach { item ->
        val good = item.asJsonObject
        state.card(good.get("card_version_id").asInt)?.let { card -> state.cardView(card).entrySet().forEach { (k, v) -> if (!good.has(k)) good.add(k, v) } }
        if (!good.has("image")) good.add("image", good.get("image_url"))
    }

    /** An order as either side's list shows it. */
    private fun row(order: JsonObject, seller: Boolean): JsonObject {
        val goods = goods(order)
        val first = goods.firstOrNull()?.asJsonObject
        val other = state.users[(if (seller) order.get("buyer_user_id") else order.get("seller_user_id")).asInt]
        return JsonObject().apply {
            add("id", order.get("id"))
            add("order_no", order.get("uuid"))
            add("name", first?.get("name_cn"))
            add("image", first?.get("image"))
            add("order_time", order.get("created_at"))
            add("price", order.get("order_price"))
            addProperty("status_str", STATUS_TEXT[order.get("status").asString])
            add(if (seller) "buyer_name" else "seller_name", other?.get("username"))
            add(if (seller) "buyer_avatar" else "seller_avatar", other?.get("avatar"))
        }
    }

    /** The order as its detail shows it: the other side's name beside it (the seller's to the buyer), and the seconds left before it counts as received. */
    private fun detail(order: JsonObject, other: String = "buyer_user_id"): JsonObject = order.deepCopy().apply {
        add("goods", goods(order))
        add("username", state.users[order.get(other).asInt]?.get("username"))
        order.get("receive_deadline")?.let { addProperty("left_count", maxOf(0L, (it.asLong - System.currentTimeMillis()) / 1000)) }
    }

    /** The list pages: all, or one status group (deal_type 1 to pay, 2 to send, 3 to receive, 4 done, 5 refunds). */
    private fun list(call: Call, seller: Boolean, viewer: Int?): MockResponse {
        val id = me(viewer)
        val side = if (seller) "seller_user_id" else "buyer_user_id"
        val groups = mapOf(
            1 to listOf("waiting_to_pay"), 2 to listOf("waiting_to_send", "waiting_to_confirm"), 3 to listOf("waiting_to_receive"),
            4 to listOf("complete"), 5 to listOf("waiting_to_refund", "waiting_to_return_goods", "refunded", "canceled"),
        )
        var mine = orders.filter { it.get(side).asInt == id }
        call.int("deal_type")?.let { type -> groups[type]?.let { names -> mine = mine.filter { it.get("status").asString in names } } }
        call.str("keyword")?.let { k -> mine = mine.filter { o -> o.getAsJsonArray("goods").any { it.asJsonObject.get("name_cn")?.asString?.contains(k) == true } } }
        return envelope(page(mine.sortedByDescending { it.get("id").asInt }.map { row(it, seller) }, call.page()))
    }

    private fun orders(call: Call, path: String, viewer: Int?): MockResponse? {
        fun mine(): JsonObject = orderOf(call.int("order_id")).also {
            if (it.get("buyer_user_id").asInt != me(viewer)) throw ApiError("403", "不是你的订单")
        }
        fun move(from: List<String>, to: String): MockResponse {
            val order = mine()
            if (order.get("status").asString !in from) throw ApiError("1003", "订单状态已变化")
            order.addProperty("status", to)
            return envelope(JsonNull.INSTANCE)
        }
        return when (path) {
            "list" -> list(call, false, viewer)
            "preview" -> {
                val id = me(viewer)
                val seller = call.int("seller_user_id") ?: throw ApiError("400", "seller_user_id")
                val items = state.cartView(id, seller)
                if (items.isEmpty()) throw ApiError("1004", "购物车是空的")
                val price = items.sumOf { (it.get("price").asFloat * it.get("quantity").asInt).toDouble() }
                val shipping = shipping(seller, items)
                val preview = JsonObject().apply {
                    addProperty("order_preview_id", state.nextId())
                    addProperty("product_price", "%.2f".format(price))
                    addProperty("product_quantity", items.sumOf { it.get("quantity").asInt })
                    addProperty("shipping_price", "%.2f".format(shipping))
                    addProperty("shipping_price_desc", state.users[seller]?.get("free_shipping_num")?.let { "满${it.asInt}张包邮" } ?: "")
                    addProperty("total_price", "%.2f".format(price + shipping))
                    add("carts", list(items))
                }
                previews[preview.get("order_preview_id").asInt] = preview.deepCopy().apply {
                    addProperty("seller_user_id", seller); call.int("address_id")?.let { addProperty("address_id", it) }
                }
                envelope(preview)
            }
            "make" -> {
                val id = me(viewer)
                val preview = call.int("order_preview_id")?.let { previews.remove(it) }
                val seller = call.int("seller_user_id") ?: preview?.get("seller_user_id")?.asInt ?: throw ApiError("400", "seller_user_id")
                val addressId = call.int("address_id") ?: preview?.get("address_id")?.asInt
                    ?: addresses.firstOrNull { it.get("user_id").asInt == id && it.get("is_default")?.asInt == 1 }?.get("id")?.asInt
                val address = addressId?.let { addressOf(id, it) } ?: throw ApiError("1005", "请先添加收货地址")
                val items = state.cartView(id, seller)
                if (items.isEmpty()) throw ApiError("1004", "购物车是空的")
                items.forEach { item ->
                    val product = state.product(item.get("product_id").asInt) ?: throw ApiError("404", "商品已下架")
                    val left = product.get("quantity").asInt - item.get("quantity").asInt
                    if (left < 0) throw ApiError("1002", "库存不足")
                }
                items.forEach { item ->
                    val product = state.product(item.get("product_id").asInt)!!
                    product.addProperty("quantity", product.get("quantity").asInt - item.get("quantity").asInt)
                    state.carts.removeIf { it.get("cart_id").asInt == item.get("cart_id").asInt }
                }
                val price = items.sumOf { (it.get("price").asFloat * it.get("quantity").asInt).toDouble() }.toFloat()
                val shipping = shipping(seller, items)
                val order = JsonObject().apply {
                    val orderId = state.nextId()
                    addProperty("id", orderId)
                    addProperty("uuid", "TX$orderId")
                    addProperty("buyer_user_id", id)
                    addProperty("seller_user_id", seller)
                    addProperty("status", "waiting_to_pay")
                    add("receiver_name", address.get("name"))
                    add("phone_number", address.get("phone"))
                    addProperty("address_detail", listOf("province", "city", "district", "address").mapNotNull { address.get(it)?.asString }.joinToString(" "))
                    call.str("remark")?.let { addProperty("remark", it) }
                    addProperty("created_at", time())
                    add("goods", list(items))
                    addProperty("product_price", price)
                    addProperty("product_price_snapshot", price)
                    addProperty("shipping_price", shipping)
                    addProperty("shipping_price_snapshot", shipping)
                    addProperty("order_price", price + shipping)
                    addProperty("pay_time_left", 1800)
                }
                orders += order
                envelope(JsonObject().apply {
                    addProperty("order_id", order.get("id").asInt)
                    addProperty("pay_now", true)
                })
            }
            // The payment's parameters only: the order waits to pay until the payment service's notice names it.
            "pay-params" -> {
                val order = mine()
                if (order.get("status").asString != "waiting_to_pay") throw ApiError("1003", "订单状态已变化")
                envelope(state.payParams("order:${order.get("id").asInt}"))
            }
            "cancel" -> move(listOf("waiting_to_pay"), "canceled").also { kept(call, "buyer_cancel_reason") }
            "receive" -> move(listOf("waiting_to_receive"), "complete")
            "refund" -> asked(call) { move(listOf("waiting_to_send", "waiting_to_confirm"), "waiting_to_refund") }
            "returnGoods" -> asked(call) { move(listOf("waiting_to_receive", "complete"), "waiting_to_return_goods") }
            // More time before a shipped order counts as received.
            "deferReceiveDeadline" -> {
                val order = mine()
                if (order.get("status").asString != "waiting_to_receive") throw ApiError("1003", "订单状态已变化")
                order.addProperty("receive_deadline", (order.get("receive_deadline")?.asLong ?: (System.currentTimeMillis() + RECEIVE_MILLIS)) + DEFER_MILLIS)
                envelope(JsonNull.INSTANCE)
            }
            else -> {
                val order = orderOf(path.toIntOrNull() ?: return null)
                if (order.get("buyer_user_id").asInt != me(viewer)) throw ApiError("403", "不是你的订单")
                envelope(detail(order, "seller_user_id"))
            }
        }
    }

    /** Keeps the field [name] sent (a cancel's reason) on the order the call names. */
    private fun kept(call: Call, name: String) = orderOf(call.int("order_id")).addProperty(name, call.str(name))

    /** A refund or return asked with its reason and the goods' state (refused without a reason), kept on the order. */
    private fun asked(call: Call, move: () -> MockResponse): MockResponse {
        if (call.str("refund_reason").isNullOrBlank()) throw ApiError("400", "请选择退款原因")
        return move().also { listOf("goods_status", "refund_reason").forEach { kept(call, it) } }
    }

    private fun sellerOrders(call: Call, path: String, viewer: Int?): MockResponse? {
        fun mine(): JsonObject = orderOf(call.int("order_id")).also {
            if (it.get("seller_user_id").asInt != me(viewer)) throw ApiError("403", "不是你卖出的订单")
        }
        fun move(from: List<String>, to: String): MockResponse {
            val order = mine()
            if (order.get("status").asString !in from) throw ApiError("1003", "订单状态已变化")
            order.addProperty("status", to)
            return envelope(JsonNull.INSTANCE)
        }
        return when (path) {
            "list" -> list(call, true, viewer)
            "deliver", "modifyExpress" -> {
                val order = mine()
                if (path == "deliver") {
                    if (order.get("status").asString !in listOf("waiting_to_send", "waiting_to_confirm")) throw ApiError("1003", "订单状态已变化")
                    order.addProperty("status", "waiting_to_receive")
                    order.addProperty("shipped_at", time())
                    order.addProperty("receive_deadline", System.currentTimeMillis() + RECEIVE_MILLIS)
                }
                if (call.int("express_type") == 1 && call.str("express_number") == null) throw ApiError("400", "请填写快递单号")
                call.int("express_type")?.let { order.addProperty("express_type", it) }
                call.str("express_name")?.let { order.addProperty("express_name", it) }
                call.str("express_number")?.let { order.addProperty("express_number", it) }
                envelope(JsonNull.INSTANCE)
            }
            "confirm" -> move(listOf("waiting_to_confirm"), "waiting_to_send")
            "cancel" -> move(listOf("waiting_to_pay", "waiting_to_send", "waiting_to_confirm"), "canceled").also { kept(call, "seller_cancel_reason") }
            "agreeRefund" -> move(listOf("waiting_to_refund"), "refunded")
            // Answers with the order as the seller's list shows it (SellerOrderApi's SellerOrderInfo).
            "disagreeRefund" -> move(listOf("waiting_to_refund"), "waiting_to_send").let { envelope(row(mine(), true)) }
            "agreeReturnGoods" -> move(listOf("waiting_to_return_goods"), "refunded")
            "disagreeReturnGoods" -> move(listOf("waiting_to_return_goods"), "complete")
            "modifyPrice" -> {
                val order = mine()
                if (order.get("status").asString != "waiting_to_pay") throw ApiError("1003", "只能修改待付款订单的价格")
                call.str("product_price")?.toFloatOrNull()?.let { order.addProperty("product_price", it) }
                call.str("shipping_price")?.toFloatOrNull()?.let { order.addProperty("shipping_price", it) }
                val total = order.get("product_price").asFloat + order.get("shipping_price").asFloat
                order.addProperty("order_price", total)
                envelope(JsonObject().apply {
                    addProperty("order_id", order.get("id").asInt)
                    addProperty("product_price", order.get("product_price").asFloat)
                    addProperty("shipping_price", order.get("shipping_price").asFloat)
                    addProperty("order_price", total)
                })
            }
            else -> {
                val order = orderOf(path.toIntOrNull() ?: return null)
                if (order.get("seller_user_id").asInt != me(viewer)) throw ApiError("403", "不是你卖出的订单")
                envelope(detail(order))
            }
        }
    }

    /**
     * The parcel's way so far for an order its buyer (`order_id`) or seller (`seller_order_id`) asks
     * about: the stations under the company and number the seller shipped with, none before it shipped.
     */
    private fun expressTrace(call: Call, viewer: Int?): MockResponse {
        val id = call.int("order_id") ?: call.int("seller_order_id")
        val order = orderOf(id)
        if (me(viewer) != order.get("buyer_user_id").asInt && me(viewer) != order.get("seller_user_id").asInt) throw ApiError("403", "不是你的订单")
        val company = order.get("express_name")?.takeUnless { it.isJsonNull }?.asString
        if (order.get("express_number")?.takeUnless { it.isJsonNull } == null || company == null) return envelope(JsonArray())
        val time = (order.get("shipped_at") ?: order.get("created_at")).asString
        return envelope(JsonArray().apply {
            express.getAsJsonArray("stations").forEach {
                add(JsonObject().apply {
                    addProperty("AcceptTime", time)
                    addProperty("AcceptStation", it.asString.replace("{company}", company))
                })
            }
        })
    }

    /** The signed-in user's balance changes, newest first, a page at a time. */
    private fun coinLogs(call: Call, viewer: Int?): MockResponse {
        val id = me(viewer)
        return envelope(page(state.coinLogs.filter { it.get("user_id").asInt == id }.reversed(), call.page()))
    }

    /** Withdraws the signed-in user's whole balance: a change of minus the balance in the log; the balance left (0) comes back. */
    private fun withdraw(viewer: Int?): MockResponse {
        val id = me(viewer)
        val balance = state.balance(id)
        if (balance <= 0f) throw ApiError("1003", "余额不足")
        state.coinLogs += JsonObject().apply {
            addProperty("id", state.nextId())
            addProperty("user_id", id)
            addProperty("money", -balance)
            addProperty("status", 2)
            addProperty("status_text", "提现")
            addProperty("created_at", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        }
        return envelope(JsonObject().apply { addProperty("balance", state.balance(id)) })
    }

    /** The seller's shipping price, nothing once the cards reach the seller's free-shipping count. */
    private fun shipping(seller: Int, items: List<JsonObject>): Float {
        val user = state.users[seller]
        val free = user?.get("free_shipping_num")?.asInt
        if (free != null && items.sumOf { it.get("quantity").asInt } >= free) return 0f
        return user?.get("shipping_price")?.asFloat ?: 8f
    }

    private fun list(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    companion object {
        /** How long a shipped order waits before it counts as received, and the time a buyer's deferral adds. */
        const val RECEIVE_MILLIS = 10 * 24 * 3600 * 1000L
        const val DEFER_MILLIS = 3 * 24 * 3600 * 1000L

        /** How the order lists name each status. */
        val STATUS_TEXT = mapOf(
            "waiting_to_confirm" to "待确认", "waiting_to_pay" to "待付款", "waiting_to_send" to "待发货",
            "waiting_to_receive" to "待收货", "complete" to "已完成", "waiting_to_refund" to "退款中",
            "waiting_to_return_goods" to "退货中", "refunded" to "已退款", "canceled" to "已取消",
        )
    }
}
