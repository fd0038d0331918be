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
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The stand-in's auctions: the list (home, auction center, search), an auction with its bids and
 * its seller, the bids placed (kept here, so the price, the bid count and the bidder's own auctions
 * follow them), the user's bids, the seller's auctions, reports and the deposit tips, the notice
 * before a bid, a deposit's payment parameters (the deposit paid once the payment service's notice
 * names it), and a seller's auction called off or listing closed.
 */
class AuctionArea(private val state: ServerState) : Area {
    private val auctions = CopyOnWriteArrayList(data("auctions.json").asJsonArray.map { it.asJsonObject })

    /** Bids placed: auction id, bidder, price, in the order placed. */
    private val bids = CopyOnWriteArrayList<Triple<Int, Int, Double>>()

    /** Reports sent: auction id, reason. */
    val reports = CopyOnWriteArrayList<Pair<Int, String?>>()

    override fun answer(call: Call): MockResponse? {
        call.under("/api/market/auctions/")?.let { return auction(call, it) }
        call.under("/api/market/auction-products/")?.let {
            return when (it) {
                "update" -> update(call)
                "cancel" -> cancel(call)
                "close" -> close(call)
                else -> find(it)?.let { a -> envelope(view(a, call.viewer)) }
            }
        }
        return when (call.under("/api/market/") ?: return null) {
            "auction-products" -> envelope(page(listed(call).map { view(it, call.viewer) }, call.page()))
            // A card page's auctions: those of its version.
            "card-versions/auction-products" -> envelope(page(listed(call).filter { it.get("card_version_id").asInt == call.int("card_version_id") }.map { view(it, call.viewer) }, call.page()))
            "auction-product-biddings/participate" -> participated(call)
            "auction-product-biddings" -> if (call.method == "POST") bid(call) else records(call)
            "sellers/auction-products" -> {
                val seller = call.signedIn()
                val mine = auctions.filter { it.get("seller_user_id").asInt == seller && matches(call, it) }
                envelope(page(mine.map { view(it, seller) }, call.page()))
            }
            else -> null
        }
    }

    private fun auction(call: Call, path: String): MockResponse? = when {
        path == "tips" -> envelope(JsonObject().apply {
            addProperty("seller_deposit_instruction", "拍卖需缴纳卖家保证金")
            addProperty("buyer_deposit_instruction", "出价需缴纳买家保证金")
        })
        path == "list" -> envelope(page(listed(call).map { view(it, call.viewer) }, call.page()))
        path == "by-seller" -> {
            val seller = call.int("user_id")
            envelope(page(listed(call).filter { it.get("seller_user_id").asInt == seller }.map { view(it, call.viewer) }, call.page()))
        }
        path == "confirm-biding" -> notice(call)
        // The deposit's payment parameters only: it is paid once the payment service's notice comes.
        path == "pay" || path == "prepay" -> {
            val user = call.signedIn()
            val auction = find(call.str("auction_product_id").orEmpty()) ?: throw ApiError("404", "拍卖不存在")
            envelope(state.payParams("deposit:$user:${auction.get("auction_product_id").asInt}"))
        }
        path == "report-to-us/auction-product" -> {
            call.signedIn()
            reports += (call.int("auction_product_id") ?: 0) to call.str("reason")
            envelope(JsonNull.INSTANCE)
        }
        path.endsWith("/ext") -> find(path.removeSuffix("/ext"))?.let { ext(it, call.viewer) }
        else -> find(path)?.let { envelope(view(it, call.viewer)) }
    }

    /** The seller's edit of an auction: its price, description and photos as sent, kept for what shows it next. */
    private fun update(call: Call): MockResponse {
        val seller = call.signedIn()
        val auction = call.str("id")?.let { find(it) }?.takeIf { it.get("seller_user_id").asInt == seller }
            ?: throw ApiError("404", "拍品不存在")
        call.str("start_price")?.toDoubleOrNull()?.let { auction.addProperty("starting_price", it) }
        call.str("description")?.let { auction.addProperty("auction_product_desc", it) }
        call.str("images")?.let { images -> auction.add("auction_product_images", JsonArray().apply { images.split(",").forEach { add(it) } }) }
        return envelope(JsonNull.INSTANCE)
    }

    /** The seller's auction called off, while nobody has bid on it. */
    private fun cancel(call: Call): MockResponse {
        val seller = call.signedIn()
        val auction = call.str("id")?.let { find(it) }?.takeIf { it.get("seller_user_id").asInt == seller }
            ?: throw ApiError("404", "拍品不存在")
        if (bids.any { it.first == auction.get("auction_product_id").asInt }) throw ApiError("1003", "已有出价，不能取消")
        auctions.remove(auction)
        return envelope(JsonNull.INSTANCE)
    }

    /** The seller's listing closed: the listing editor sends a product's id here, and the product goes off sale. */
    private fun close(call: Call): MockResponse {
        val seller = call.signedIn()
        val product = call.int("id")?.let { state.product(it) }?.takeIf { it.get("seller_user_id").asInt == seller }
            ?: throw ApiError("404", "商品不存在")
        product.addProperty("on_sell", 0)
        return envelope(JsonNull.INSTANCE)
    }

    /**
     * The notice before a bid, by the least price the next bid takes: below 200 none (status 1), up
     * to 1000 a notice that still lets the bid go on (2), from 1000 the bidder is to be confirmed as
     * a seller first (3).
     */
    private fun notice(call: Call): MockResponse {
        call.signedIn()
        val auction = find(call.str("auction_product_id").orEmpty()) ?: throw ApiError("404", "拍卖不存在")
        val id = auction.get("auction_product_id").asInt
        val next = bids.filter { it.first == id }.maxOfOrNull { it.third }?.plus(auction.get("minimum_markup_price").asDouble)
            ?: auction.get("starting_price").asDouble
        val status = if (next >= 1000) 3 else if (next >= 200) 2 else 1
        return envelope(JsonObject().apply {
            addProperty("bidding_notice_status", status)
            if (status > 1) {
                addProperty("bidding_notice_title", if (status == 2) "大额出价提醒" else "请先完成认证")
                addProperty("bidding_notice_content", "下一次出价至少 %.2f 元，%s".format(next, if (status == 2) "完成卖家认证后出价更有保障" else "超过 1000 元的出价需先完成卖家认证"))
            }
        })
    }

    private fun find(id: String): JsonObject? = id.toIntOrNull()?.let { n -> auctions.firstOrNull { it.get("auction_product_id").asInt == n } }

    /** The auctions of the game asked, with the keyword in the name, the going ones first. */
    private fun listed(call: Call): List<JsonObject> = auctions.filter { matches(call, it) }
        .sortedBy { if (it.get("status").asString == "ongoing") 0 else 1 }

    private fun matches(call: Call, auction: JsonObject): Boolean {
        val keyword = call.str("keyword").orEmpty()
        return auction.get("auction_product_name").asString.contains(keyword, ignoreCase = true) &&
            call.str("game_key").let { it == null || it == auction.get("game_key").asString } &&
            call.str("status").let { it == null || it == auction.get("status").asString }
    }

    /** An auction as the app reads it: its bids, the highest price, its seller and the viewer's bid state. */
    private fun view(auction: JsonObject, viewer: Int?): JsonObject {
        val id = auction.get("auction_product_id").asInt
        val placed = bids.filter { it.first == id }.reversed()
        val seller = state.users[auction.get("seller_user_id").asInt]
        return auction.deepCopy().apply {
            addProperty("max_bid_price", placed.firstOrNull()?.third ?: 0.0)
            addProperty("bid_count", placed.size)
            add("biddings", JsonArray().apply { placed.forEachIndexed { i, b -> add(bidView(b, i == 0, viewer)) } })
            seller?.let {
                addProperty("seller_username", it.get("username").asString)
                add("seller_avatar", it.get("avatar"))
            }
            val mine = placed.indexOfFirst { it.second == viewer }
            if (viewer != null && mine >= 0) addProperty("bid_status", if (mine == 0) "lead" else "behind")
            if ("deposit:$viewer:$id" in state.payments) addProperty("is_pay_buyer_deposit", 1)
        }
    }

    private fun bidView(bid: Triple<Int, Int, Double>, highest: Boolean, viewer: Int?): JsonObject = JsonObject().apply {
        val user = state.users[bid.second]
        addProperty("username", user?.get("username")?.asString ?: bid.second.toString())
        add("avatar", user?.get("avatar"))
        addProperty("bid_price", bid.third)
        addProperty("bid_status", if (highest) "lead" else "behind")
        addProperty("is_my_bidding", bid.second == viewer)
    }

    private fun ext(auction: JsonObject, viewer: Int?): MockResponse {
        val sellerId = auction.get("seller_user_id").asInt
        val seller = state.users[sellerId]
        return envelope(JsonObject().apply {
            addProperty("seller_user_id", sellerId)
            addProperty("seller_username", seller?.get("username")?.asString)
            add("seller_avatar", seller?.get("avatar"))
            add("seller_setting_city", seller?.get("city"))
            add("recommend_auction_products", JsonArray().apply {
                auctions.filter { it !== auction && it.get("status").asString == "ongoing" }.forEach { add(view(it, viewer)) }
            })
        })
    }

    /** A bid at [price]: the highest when it is at least the price so far plus the markup, else the next prices come back. */
    private fun bid(call: Call): MockResponse {
        val bidder = call.signedIn()
        val auction = find(call.str("auction_product_id").orEmpty()) ?: throw ApiError("404", "拍卖不存在")
        val id = auction.get("auction_product_id").asInt
        val price = call.str("price")?.toDoubleOrNull() ?: 0.0
        val highest = bids.filter { it.first == id }.maxOfOrNull { it.third }
        val markup = auction.get("minimum_markup_price").asDouble
        val least = highest?.plus(markup) ?: auction.get("starting_price").asDouble
        if (price < least) {
            return envelope(JsonObject().apply {
                addProperty("result", 2)
                addProperty("message", "已有更高出价")
                addProperty("max_bid_price", highest ?: 0.0)
                addProperty("minimum_markup_price", markup)
            })
        }
        bids += Triple(id, bidder, price)
        return envelope(JsonObject().apply {
            addProperty("result", 1)
            addProperty("max_bid_price", price)
            addProperty("minimum_markup_price", markup)
        })
    }

    /** The bids of an auction, newest first; the viewer's own highest bid in the header "my_bidding". */
    private fun records(call: Call): MockResponse {
        val id = call.int("auction_product_id")
        val placed = bids.filter { it.first == id }.reversed()
        val items = placed.mapIndexed { i, b -> bidView(b, i == 0, call.viewer) }
        val mine = placed.indexOfFirst { it.second == call.viewer }
        val headers = if (mine >= 0) mapOf("my_bidding" to bidView(placed[mine], mine == 0, call.viewer).toString()) else emptyMap()
        return envelope(page(items, call.page()), headers = headers)
    }

    /** The auctions the viewer bid on, of the status asked; the counts per status in the header. */
    private fun participated(call: Call): MockResponse {
        val bidder = call.signedIn()
        val mine = auctions.filter { a -> bids.any { it.first == a.get("auction_product_id").asInt && it.second == bidder } }
        val counts = JsonArray().apply {
            listOf("pending", "ongoing", "completed").forEach { s ->
                add(JsonObject().apply { addProperty("status", s); addProperty("count", mine.count { it.get("status").asString == s }) })
            }
        }
        val shown = mine.filter { matches(call, it) }.map { view(it, bidder) }
        return envelope(page(shown, call.page()), headers = mapOf("auction_product_status_count" to counts.toString()))
    }
}
