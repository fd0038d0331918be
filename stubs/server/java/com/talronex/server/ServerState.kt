package com.talronex.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the stand-in server knows: the starting data from its JSON files, and everything the app
 * has sent since, kept in memory.
 */
class ServerState {
    /** The key the config hands out; the app signs and encrypts its requests with it. */
    val pk: String = StandInServer.data("base_config.json").asJsonObject.get("pk").asString

    val users = ConcurrentHashMap<Int, JsonObject>()
    /** Sign-in token to user id. */
    val tokens = ConcurrentHashMap<String, Int>()
    /** The last code sent by text message to each number, which sign-in and the phone change check. */
    val codesSent = ConcurrentHashMap<String, String>()
    val posts = CopyOnWriteArrayList<JsonObject>()

    /** "user:post" pairs. */
    val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val dislikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val favorites: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** "follower:followed" pairs. */
    val follows: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val cards: List<JsonObject> = StandInServer.data("cards.json").asJsonArray.map { it.asJsonObject }
    val products = CopyOnWriteArrayList<JsonObject>()
    /** The want lists (the want-list area's), which the bulk buying page shows too. */
    val wishLists = CopyOnWriteArrayList<JsonObject>()
    /** Cart entries: cart_id, user_id, product_id, quantity. */
    val carts = CopyOnWriteArrayList<JsonObject>()
    /** Changes of each user's balance, each with its user_id and money, newest last. */
    val coinLogs = CopyOnWriteArrayList<JsonObject>()

    /**
     * The payment service's notices that a payment went through, by what it paid: "order:<order id>"
     * or "deposit:<user id>:<auction id>". Only [StandInServer.paymentNotice] adds one, and only a
     * test calls it; handing out a payment's parameters ([payParams]) pays nothing.
     */
    val payments: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val ids = AtomicInteger(10000)

    init {
        StandInServer.data("users.json").asJsonArray.forEach { val u = it.asJsonObject; users[u.get("id").asInt] = u }
        StandInServer.data("posts.json").asJsonArray.forEach { posts += it.asJsonObject }
        StandInServer.data("follows.json").asJsonArray.forEach { follows += it.asString }
        StandInServer.data("products.json").asJsonArray.forEach { products += it.asJsonObject }
        StandInServer.data("coin_logs.json").asJsonArray.forEach { coinLogs += it.asJsonObject }
    }

    fun nextId(): Int = ids.incrementAndGet()

    fun userOf(token: String?): Int? = token?.let { tokens[it] }

    /** WeChat's parameters for paying [payment] (named as in [payments], or "return-order:<id>"), which the app hands to WeChat. */
    fun payParams(payment: String): JsonObject = JsonObject().apply {
        addProperty("prepayid", "wx-${payment.replace(':', '-')}-${nextId()}")
        addProperty("noncestr", nextId().toString())
        addProperty("package", "Sign=WXPay")
        addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
    }

    /** Signs in the user with this phone number, making one on the first sign-in (new until it gives a name). */
    fun signIn(mobile: String): JsonObject {
        val user = users.values.firstOrNull { it.get("mobile")?.asString == mobile } ?: JsonObject().also {
            val id = nextId()
            it.addProperty("id", id)
            it.addProperty("uid", id.toString())
            it.addProperty("username", "用户$id")
            it.addProperty("mobile", mobile)
            it.addProperty("is_new_user", true)
            users[id] = it
        }
        val token = "token-${user.get("id").asInt}-${nextId()}"
        tokens[token] = user.get("id").asInt
        return user.deepCopy().apply {
            addProperty("token", token)
            addProperty("sig", "sig-${user.get("id").asInt}")
        }
    }

    /** A user's balance: the sum of their balance changes. */
    fun balance(user: Int): Float = coinLogs.filter { it.get("user_id").asInt == user }.sumOf { it.get("money").asDouble }.toFloat()

    fun follows(follower: Int?, followed: Int): Boolean = follower != null && "$follower:$followed" in follows

    fun followingCount(user: Int): Int = follows.count { it.startsWith("$user:") }

    fun followerCount(user: Int): Int = follows.count { it.endsWith(":$user") }

    /** A user as [viewer] sees them: with the follow state and counts. */
    fun userView(id: Int, viewer: Int?): JsonObject? = users[id]?.deepCopy()?.apply {
        addProperty("is_followed", follows(viewer, id))
        addProperty("follower_num", followerCount(id))
        addProperty("following_num", followingCount(id))
        addProperty("like_num", posts.filter { it.get("user_id").asInt == id }.sumOf { likeCount(it) })
    }

    fun likeCount(post: JsonObject): Int {
        val id = post.get("dynamic_content_id").asInt
        return likes.count { it.endsWith(":$id") } + (post.get("base_like_count")?.asInt ?: 0)
    }

    /** A post as [viewer] sees it: counts and the viewer's likes, favourite and follow. */
    fun postView(post: JsonObject, viewer: Int?): JsonObject {
        val id = post.get("dynamic_content_id").asInt
        val author = post.get("user_id").asInt
        val key = "$viewer:$id"
        return post.deepCopy().apply {
            remove("base_like_count")
            addProperty("like_count", likeCount(post))
            addProperty("favorite_count", favorites.count { it.endsWith(":$id") })
            addProperty("is_like", viewer != null && key in likes)
            addProperty("is_dislike", viewer != null && key in dislikes)
            addProperty("is_favorite", viewer != null && key in favorites)
            addProperty("is_follow", follows(viewer, author))
            users[author]?.let {
                addProperty("username", it.get("username").asString)
                add("avatar", it.get("avatar"))
            }
        }
    }

    fun card(versionId: Int): JsonObject? = cards.firstOrNull { it.get("card_version_id").asInt == versionId }

    /**
     * A card version as the shop lists it: the card (its name as the rows' name lists read it, its
     * picture the placeholder card-images address where its data names none), its lowest price and
     * stock on sale.
     */
    fun cardView(card: JsonObject): JsonObject = card.deepCopy().apply {
        if (!has("card_names")) add("card_names", com.google.gson.JsonArray().apply { add(JsonObject().apply { add("name", card.get("name_cn")); add("language", card.get("language")) }) })
        if (get("image_url")?.asString.isNullOrEmpty()) addProperty("image_url", "${StandInServer.base()}card-images/${get("card_version_id").asInt}.png")
        val onSale = products.filter { it.get("card_version_id").asInt == card.get("card_version_id").asInt && it.get("quantity").asInt > 0 }
        onSale.minOfOrNull { it.get("product_price").asFloat }?.let { addProperty("min_price", it) }
        addProperty("quantity", onSale.sumOf { it.get("quantity").asInt })
        addProperty("is_selling", onSale.isNotEmpty())
    }

    /** A product as lists show it: the product with its card and its seller. */
    fun productView(product: JsonObject): JsonObject {
        val card = card(product.get("card_version_id").asInt) ?: JsonObject()
        val seller = users[product.get("seller_user_id").asInt]
        return card.deepCopy().apply {
            product.entrySet().forEach { add(it.key, it.value) }
            addProperty("price", product.get("product_price").asFloat)
            if (!has("image")) add("image", card.get("image_url") ?: com.google.gson.JsonPrimitive(""))
            addProperty("is_selling", true)
            addProperty("is_on_sale", true)
            seller?.let {
                addProperty("seller_username", it.get("username").asString)
                add("seller_user_avatar", it.get("avatar"))
                add("seller_city", it.get("city"))
                add("seller_province", it.get("province"))
                add("seller_credit_rank", it.get("seller_credit_rank"))
                add("is_real_store", it.get("is_real_store"))
            }
        }
    }

    fun product(id: Int): JsonObject? = products.firstOrNull { it.get("product_id").asInt == id }

    /** The viewer's cart entries with one seller (all sellers when null), as products with the cart's quantity, the card's name and its picture (the deck area's placeholder where the data names none). */
    fun cartView(user: Int, seller: Int?): List<JsonObject> = carts.filter { it.get("user_id").asInt == user }.mapNotNull { entry ->
        val product = product(entry.get("product_id").asInt) ?: return@mapNotNull null
        if (seller != null && product.get("seller_user_id").asInt != seller) return@mapNotNull null
        productView(product).apply {
            addProperty("cart_id", entry.get("cart_id").asInt)
            addProperty("quantity", entry.get("quantity").asInt)
            addProperty("product_quantity", product.get("quantity").asInt)
            if (get("image")?.asString.isNullOrEmpty()) addProperty("image", "${StandInServer.base()}card-images/${get("card_version_id").asInt}.png")
            val name = JsonObject().also { it.add("name", get("name_cn")); it.add("language", get("language")) }
            if (!has("card_names")) add("card_names", JsonArray().also { it.add(name) })
        }
    }
}
