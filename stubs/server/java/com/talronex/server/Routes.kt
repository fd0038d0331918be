package com.talronex.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import com.talronex.server.StandInServer.Companion.raw
import okhttp3.mockwebserver.MockResponse

/** The paths the stand-in answers, by service (see com.talronex.net.config.NetService). */
class Routes(private val state: ServerState) {
    private val market = "/api/market/"

    /** The areas' own answers, asked first; each gives null for a path that is not its own. */
    val userArea = UserAreaRoutes(state)
    private val areas = listOf(userArea::answer)

    fun answer(call: Call): MockResponse {
        val p = call.path
        // Static files on the content host, and the clock.
        if (p.startsWith("/configs/")) return raw(data(p.removePrefix("/configs/").replace('/', '_')))
        if (p == "/api/ntp") return raw(JsonObject().apply { addProperty("time", System.currentTimeMillis()) })
        if (!p.startsWith(market)) return notFound(call)
        val path = p.removePrefix(market)
        val viewer = state.userOf(call.token)
        areas.firstNotNullOfOrNull { it(call, path, viewer) }?.let { return it }
        return when {
            path.startsWith("users/") -> users(call, path.removePrefix("users/"), viewer)
            path.startsWith("dynamic-contents") || path.startsWith("favorite-dynamic-contents") -> posts(call, path, viewer)
            path == "decks/games" -> envelope(data("games.json"))
            path == "card-versions" -> cardVersions(call)
            path == "products" -> products(call)
            path == "carts" -> cart(call, viewer)
            path.startsWith("carts/") -> carts(call, path.removePrefix("carts/"), viewer)
            path == "organizers" -> organizers(call)
            path == "interacts/have-new-messages" -> envelope(JsonObject().apply { addProperty("total_unread_count", "0") })
            else -> notFound(call)
        }
    }

    private fun users(call: Call, path: String, viewer: Int?): MockResponse = when (path) {
        "login" -> {
            if (call.str("sms_code").isNullOrEmpty()) throw ApiError("1001", "验证码错误")
            envelope(state.signIn(call.str("mobile") ?: throw ApiError("1001", "手机号错误")))
        }
        "me" -> {
            val id = state.userOf(call.token) ?: throw ApiError("401", "请先登录")
            envelope(state.userView(id, id) ?: JsonNull.INSTANCE)
        }
        "detail" -> {
            val id = call.int("user_id") ?: 0
            val user = state.userView(id, viewer) ?: throw ApiError("404", "用户不存在")
            // The games the seller has products in, for the seller's game bar.
            val games = state.products.filter { it.get("seller_user_id").asInt == id }
                .mapNotNull { state.card(it.get("card_version_id").asInt) }
                .map { JsonObject().apply { add("game_key", it.get("game_key")); add("game_sub_key", it.get("game_sub_key")) } }
                .distinct()
            envelope(user, headers = mapOf("game_keys" to list(games).toString()))
        }
        "numbers" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            envelope(JsonObject().apply {
                addProperty("following", state.followingCount(id))
                addProperty("fans", state.followerCount(id))
                addProperty("zan", state.posts.filter { it.get("user_id").asInt == id }.sumOf { state.likeCount(it) })
                addProperty("dynamic", state.posts.count { it.get("user_id").asInt == id })
            })
        }
        "follow", "unfollow" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val key = "$id:${call.int("user_id") ?: throw ApiError("400", "user_id")}"
            if (path == "follow") state.follows += key else state.follows -= key
            envelope(JsonNull.INSTANCE)
        }
        "recommend" -> envelope(JsonObject().apply {
            add("recommend_follow_users", JsonArray().apply {
                state.users.keys.filter { it != viewer && !state.follows(viewer, it) }.take(5).forEach { add(state.userView(it, viewer)) }
            })
        })
        else -> notFound(call)
    }

    private fun posts(call: Call, path: String, viewer: Int?): MockResponse {
        fun postId() = call.int("dynamic_content_id") ?: throw ApiError("400", "dynamic_content_id")
        fun mark(set: MutableSet<String>, on: Boolean): MockResponse {
            val key = "${viewer ?: throw ApiError("401", "请先登录")}:${postId()}"
            if (on) set += key else set -= key
            return envelope(JsonNull.INSTANCE)
        }
        return when (path) {
            "dynamic-contents" -> if (call.method == "POST") create(call, viewer) else list(call, viewer)
            "dynamic-contents/games" -> envelope(data("games.json"))
            "dynamic-contents/follow" -> {
                val followed = state.posts.filter { state.follows(viewer, it.get("user_id").asInt) }
                    .sortedByDescending { it.get("dynamic_content_id").asInt }
                envelope(page(followed.map { state.postView(it, viewer) }, call.page()))
            }
            "dynamic-contents/like" -> mark(state.likes, true)
            "dynamic-contents/unlike" -> mark(state.likes, false)
            "dynamic-contents/dislike" -> mark(state.dislikes, true)
            "dynamic-contents/cancel-dislike" -> mark(state.dislikes, false)
            "favorite-dynamic-contents/add" -> mark(state.favorites, true)
            "favorite-dynamic-contents/remove" -> mark(state.favorites, false)
            "favorite-dynamic-contents" -> {
                val id = viewer ?: throw ApiError("401", "请先登录")
                val mine = state.posts.filter { "$id:${it.get("dynamic_content_id").asInt}" in state.favorites }
                envelope(page(mine.map { state.postView(it, viewer) }, call.page()))
            }
            else -> {
                val id = path.removePrefix("dynamic-contents/").toIntOrNull() ?: return notFound(call)
                val post = state.posts.firstOrNull { it.get("dynamic_content_id").asInt == id } ?: throw ApiError("404", "动态不存在")
                if (call.method == "DELETE") {
                    state.posts.remove(post)
                    envelope(JsonNull.INSTANCE)
                } else {
                    envelope(state.postView(post, viewer))
                }
            }
        }
    }

    /** The post list: "follow" lists the followed users' posts, else all; newest first unless sorted by likes. */
    private fun list(call: Call, viewer: Int?): MockResponse {
        var all: List<JsonObject> = state.posts.filter { viewer == null || "$viewer:${it.get("dynamic_content_id").asInt}" !in state.dislikes }
        call.int("user_id")?.let { u -> all = all.filter { it.get("user_id").asInt == u } }
        if (call.str("type") == "follow" || call.str("sorting") == "follow") {
            all = all.filter { state.follows(viewer, it.get("user_id").asInt) }
        }
        call.str("keyword")?.let { k -> all = all.filter { it.get("content")?.asString?.contains(k) == true || it.get("title")?.asString?.contains(k) == true } }
        all = when (call.str("sorting")) {
            "like", "recommend" -> all.sortedByDescending { state.likeCount(it) }
            else -> all.sortedByDescending { it.get("dynamic_content_id").asInt }
        }
        return envelope(page(all.map { state.postView(it, viewer) }, call.page()))
    }

    private fun create(call: Call, viewer: Int?): MockResponse {
        val id = viewer ?: throw ApiError("401", "请先登录")
        val post = JsonObject().apply {
            addProperty("dynamic_content_id", state.nextId())
            addProperty("user_id", id)
            addProperty("title", call.str("title"))
            addProperty("content", call.str("content"))
            addProperty("game_key", call.str("game_key"))
            addProperty("location", call.str("location"))
            add("images", call.params.get("images[]")?.let { if (it.isJsonArray) it else JsonArray().apply { add(it) } } ?: JsonArray())
            addProperty("diff_time", "刚刚")
        }
        state.posts += post
        return envelope(JsonNull.INSTANCE)
    }

    /** The card versions of a game, filtered by pack, category and keyword, cheapest first when asked. */
    private fun cardVersions(call: Call): MockResponse {
        var cards = state.cards.filter { it.get("game_key").asString == (call.str("game_key") ?: it.get("game_key").asString) }
        call.int("packId")?.let { p -> cards = cards.filter { it.get("pack_id").asInt == p } }
        call.int("categoryId")?.let { c -> cards = cards.filter { it.get("category_id").asInt == c } }
        call.int("cardId")?.let { c -> cards = cards.filter { it.get("card_id").asInt == c } }
        call.str("keyword")?.let { k -> cards = cards.filter { it.get("name_cn").asString.contains(k) || it.get("number").asString.contains(k) } }
        val views = cards.map { state.cardView(it) }.let { list ->
            if (call.str("sorting") == "price_asc") list.sortedBy { it.get("min_price")?.asFloat ?: Float.MAX_VALUE } else list
        }
        return envelope(JsonObject().apply { add("data", page(views, call.page())) })
    }

    /** The products on sale in a game, newest first. */
    private fun products(call: Call): MockResponse {
        var list = state.products.filter { it.get("quantity").asInt > 0 }.map { state.productView(it) }
        call.str("game_key")?.let { g -> list = list.filter { it.get("game_key")?.asString == g } }
        call.str("keyword")?.let { k -> list = list.filter { it.get("name_cn")?.asString?.contains(k) == true } }
        call.str("rarity")?.let { r -> list = list.filter { it.get("rarity")?.asString == r } }
        return envelope(JsonObject().apply { add("data", page(list.sortedByDescending { it.get("product_id").asInt }, call.page())) })
    }

    /** The viewer's cart with one seller; the totals go in the headers. */
    private fun cart(call: Call, viewer: Int?): MockResponse {
        val id = viewer ?: throw ApiError("401", "请先登录")
        val items = state.cartView(id, call.int("seller_user_id"))
        return envelope(list(items), headers = totals(items))
    }

    private fun totals(items: List<JsonObject>): Map<String, String> {
        val price = items.sumOf { (it.get("price").asFloat * it.get("quantity").asInt).toDouble() }
        return mapOf("product_price" to "%.2f".format(price), "shipping_price" to if (items.isEmpty() || price >= 99) "0.00" else "8.00")
    }

    private fun carts(call: Call, path: String, viewer: Int?): MockResponse {
        val id = viewer ?: throw ApiError("401", "请先登录")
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
            "delete", "remove" -> entry(call.int("cart_id")).let { state.carts.remove(it); changed(null) }
            "clear" -> {
                val seller = call.int("seller_user_id")
                state.carts.removeIf { it.get("user_id").asInt == id && (seller == null || state.product(it.get("product_id").asInt)?.get("seller_user_id")?.asInt == seller) }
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
            else -> notFound(call)
        }
    }

    /** Game stores: the whole list, or a page of it when a page is asked for. */
    private fun organizers(call: Call): MockResponse {
        var all = data("organizers.json").asJsonArray.map { it.asJsonObject }
        call.str("keyword")?.let { k -> all = all.filter { it.get("organizer_name").asString.contains(k) || it.get("address").asString.contains(k) } }
        return if (call.params.has("page")) envelope(page(all, call.page())) else envelope(list(all))
    }

    private fun notFound(call: Call): MockResponse =
        MockResponse().setResponseCode(404).setBody("no stand-in answer for ${call.method} ${call.path}")

    private fun list(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }
}
