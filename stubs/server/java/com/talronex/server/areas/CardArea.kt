package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.base
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The stand-in's answers for the card screens: a card version's detail, products, graded copies,
 * decks, prices and sellers' photos; a card's text; packs; rankings; ratings and their replies;
 * the want list of cards and packs. What the app sends (likes, wants, ratings, replies) is kept
 * here, so the detail, the rankings and the rating lists are computed from it.
 */
class CardArea(private val state: ServerState) : Area {
    private val area: JsonObject = data("card_area.json").asJsonObject
    private val texts = area.getAsJsonArray("texts").map { it.asJsonObject }
    private val packs = area.getAsJsonArray("packs").map { it.asJsonObject }
    private val rankTypes = area.getAsJsonArray("rank_types")
    private val decks = area.getAsJsonArray("decks").map { it.asJsonObject }
    private val graded = area.getAsJsonArray("graded").map { it.asJsonObject }

    /** "user:card version" and "user:pack" likes; "user:type:id" wants. */
    val cardLikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val packLikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val desires: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ratings: review_id, type, card_id or pack_id, user_id, score, content, and their replies. */
    val reviews = CopyOnWriteArrayList<JsonObject>().apply {
        area.getAsJsonArray("reviews").forEach { add(it.asJsonObject.deepCopy()) }
    }

    /** Reports of reviews: review_id, user_id, reason, content. */
    val reviewReports = CopyOnWriteArrayList<JsonObject>()

    /** "user:review" likes and dislikes. */
    val reviewLikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val reviewDislikes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** [path] is the part after /api/market/; null when the path is not a card screen's. */
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/") ?: return null
        val viewer = call.viewer
        return answer(call, path, viewer)
    }

    private fun answer(call: Call, path: String, viewer: Int?): MockResponse? = when {
        path.startsWith("card-versions/") -> cardVersions(call, path.removePrefix("card-versions/"), viewer)
        path.startsWith("cards/") -> cards(call, path.removePrefix("cards/"))
        path.startsWith("packs/") -> packs(call, path.removePrefix("packs/"), viewer)
        path == "ranking/type" -> envelope(rankTypes)
        path == "ranking" -> ranking(call)
        path.startsWith("reviews/") -> reviews(call, path.removePrefix("reviews/"), viewer)
        path == "wishes/add" || path == "wishes/remove" -> desire(call, path == "wishes/add", viewer)
        path == "users/liked-products" -> liked(call, viewer)
        path == "wishes" -> wished(call, viewer)
        else -> null
    }

    // Card versions.

    private fun cardVersions(call: Call, path: String, viewer: Int?): MockResponse? {
        val version = call.int("card_version_id")
        return when (path) {
            "products" -> products(call, version ?: 0)
            "wishes" -> envelope(page(wishers(version ?: 0), call.page()))
            "grading-products" -> gradingProducts(call, version ?: 0)
            "market-decks" -> envelope(page(decks.filter { d -> d.getAsJsonArray("card_version_ids").any { it.asInt == version } }.map { deckView(it) }, call.page()))
            "like", "unlike" -> {
                val id = viewer ?: throw ApiError("401", "请先登录")
                val key = "$id:${version ?: throw ApiError("400", "card_version_id")}"
                if (path == "like") cardLikes += key else cardLikes -= key
                envelope(JsonNull.INSTANCE)
            }
            "history-prices" -> envelope(resource(historyPrices(version ?: 0, call.int("period") ?: 1)))
            "card-views" -> envelope(JsonArray().apply {
                state.products.filter { it.get("card_version_id").asInt == version }.forEach { p ->
                    val seller = state.users[p.get("seller_user_id").asInt]
                    add(JsonObject().apply {
                        addProperty("seller_user_id", p.get("seller_user_id").asInt)
                        add("seller_username", seller?.get("username"))
                        add("seller_avatar", seller?.get("avatar"))
                        add("image", p.get("image") ?: state.card(version ?: 0)?.get("image_url"))
                    })
                }
            })
            else -> path.toIntOrNull()?.let { envelope(resource(detail(it, viewer))) }
        }
    }

    /** A card version as the detail shows it: its card, pack, versions, ranking and the viewer's marks. */
    fun detail(version: Int, viewer: Int?): JsonObject {
        val card = state.card(version) ?: throw ApiError("404", "卡牌不存在")
        val cardId = card.get("card_id").asInt
        val text = texts.firstOrNull { it.get("card_id").asInt == cardId }
        val ratings = reviews.filter { it.get("type").asString == "card" && it.get("card_id")?.asInt == version }
        val likes = cardLikes.count { it.endsWith(":$version") }
        return card.deepCopy().apply {
            addProperty("id", version)
            addProperty("card_id", cardId)
            add("name_origin", text?.get("name_origin"))
            // Its names: the official one, then the original; its picture, the deck area's placeholder where the data names none.
            add("card_names", JsonArray().apply {
                add(JsonObject().apply { add("name", card.get("name_cn")); add("language", card.get("language")) })
                text?.get("name_origin")?.let { origin -> add(JsonObject().apply { add("name", origin); addProperty("tag", "EN") }) }
            })
            addProperty("image", card.get("image_url")?.asString?.takeIf { it.isNotEmpty() } ?: "${base()}card-images/$version.png")
            add("language", card.get("language"))
            packs.firstOrNull { it.get("id").asInt == card.get("pack_id").asInt }?.let { add("pack", packView(it, viewer)) }
            add("card_versions", JsonArray().apply {
                state.cards.filter { it.get("card_id").asInt == cardId }.forEach { add(versionView(it)) }
            })
            addProperty("like_count", likes)
            addProperty("is_like", viewer != null && "$viewer:$version" in cardLikes)
            addProperty("desire_count", desires.count { it.endsWith(":card:$version") })
            addProperty("is_desire", viewer != null && "$viewer:card:$version" in desires)
            addProperty("grade_user_total", ratings.size)
            addProperty("score", ratings.map { it.get("score").asFloat }.average().takeIf { !it.isNaN() }?.toFloat() ?: 0f)
            addProperty("is_grade", viewer != null && ratings.any { it.get("user_id").asInt == viewer })
            add("grade_detail", gradeDetail(ratings))
            add("ranking", ranking("card", version))
        }
    }

    private fun versionView(card: JsonObject): JsonObject = state.cardView(card).apply {
        addProperty("id", card.get("card_version_id").asInt)
        add("image", card.get("image_url"))
        packs.firstOrNull { it.get("id").asInt == card.get("pack_id").asInt }?.let { add("pack", it.deepCopy()) }
    }

    /** The version as each user who wants it (who keeps it as a wish) would buy it: a row per user, not on sale. */
    private fun wishers(version: Int): List<JsonObject> {
        val card = state.card(version) ?: return emptyList()
        return desires.filter { it.endsWith(":card:$version") }.map { it.substringBefore(':').toInt() }.sorted()
            .mapNotNull { user ->
                val who = state.users[user] ?: return@mapNotNull null
                versionView(card).apply {
                    addProperty("seller_user_id", user)
                    add("seller_username", who.get("username"))
                    add("seller_user_avatar", who.get("avatar"))
                    addProperty("is_on_sale", false)
                }
            }
    }

    /** The products of a version, of one condition (0 all); the condition counts and the warehouse's copy go in the headers. */
    private fun products(call: Call, version: Int): MockResponse {
        val onSale = state.products.filter { it.get("card_version_id").asInt == version && it.get("quantity").asInt > 0 }
        val condition = call.int("condition") ?: 0
        val shown = onSale.filter { condition == 0 || it.get("condition")?.asInt == condition }
            .filter { it.get("seller_user_id").asInt != WAREHOUSE }
            .sortedBy { it.get("product_price").asFloat }
            .map { state.productView(it) }
        val counts = JsonObject().apply {
            addProperty("best", onSale.count { it.get("condition")?.asInt == 1 })
            addProperty("better", onSale.count { it.get("condition")?.asInt == 2 })
            addProperty("damage", onSale.count { it.get("condition")?.asInt == 3 })
        }
        val headers = mutableMapOf("condition-count" to counts.toString())
        onSale.firstOrNull { it.get("seller_user_id").asInt == WAREHOUSE }?.let { headers["warehouse_product"] = ascii(state.productView(it).toString()) }
        return envelope(page(shown, call.page()), headers = headers)
    }

    /**
     * The graded copies of a version, of one grading company when authenticator_id is given; the
     * version and the companies come beside the page in the headers card_version and
     * authenticators (JSON, written in ASCII as a header must be).
     */
    private fun gradingProducts(call: Call, version: Int): MockResponse {
        val company = call.int("authenticator_id")
        val copies = graded.filter { it.get("card_version_id").asInt == version && (company == null || it.get("authenticator_id")?.asInt == company) }
        val card = state.card(version) ?: JsonObject()
        val detail = card.deepCopy().apply {
            add("name_origin", card.get("name_cn_cnocg"))
            add("language_text", card.get("language"))
        }
        return envelope(page(copies.map { gradedView(it) }, call.page()),
            headers = mapOf("card_version" to ascii(detail.toString()), "authenticators" to ascii(authenticators.toString())))
    }

    private val authenticators = area.getAsJsonArray("authenticators")

    private fun ascii(json: String): String = buildString {
        json.forEach { c -> if (c.code in 0x20..0x7e) append(c) else append("\\u%04x".format(c.code)) }
    }

    private fun gradedView(product: JsonObject): JsonObject {
        val card = state.card(product.get("card_version_id").asInt) ?: JsonObject()
        val seller = state.users[product.get("seller_user_id").asInt]
        return card.deepCopy().apply {
            product.entrySet().forEach { add(it.key, it.value) }
            addProperty("price", product.get("product_price").asFloat)
            // The card's picture, the placeholder where its data names none.
            state.card(product.get("card_version_id").asInt)?.let { add("image_url", state.cardView(it).get("image_url")) }
            seller?.let { add("seller_username", it.get("username")); add("seller_user_avatar", it.get("avatar")) }
        }
    }

    private fun deckView(deck: JsonObject): JsonObject = deck.deepCopy().apply {
        addProperty("card_total", getAsJsonArray("card_version_ids").size())
        state.users[get("user_id").asInt]?.let { add("username", it.get("username")); add("avatar", it.get("avatar")) }
    }

    /** The prices of a period, one a day up to today; the data holds the latest seven. */
    private fun historyPrices(version: Int, period: Int): JsonArray {
        val prices = area.getAsJsonObject("prices").getAsJsonArray(version.toString())?.map { it.asFloat } ?: emptyList()
        val days = when (period) { 1 -> 7; 2 -> 30; 3 -> 90; 4 -> 180; 5 -> 365; else -> prices.size }
        val shown = prices.takeLast(days.coerceAtMost(prices.size))
        val today = LocalDate.now()
        return JsonArray().apply {
            shown.forEachIndexed { i, price ->
                add(JsonObject().apply {
                    addProperty("time", today.minusDays((shown.size - 1 - i).toLong()).toString())
                    addProperty("price", price)
                })
            }
        }
    }

    // Cards and packs.

    private fun cards(call: Call, path: String): MockResponse? = when (path) {
        "base-info" -> {
            val cardId = call.int("card_id") ?: 0
            val text = texts.firstOrNull { it.get("card_id").asInt == cardId } ?: throw ApiError("404", "卡牌不存在")
            envelope(resource(baseInfo(text)))
        }
        "info" -> {
            val card = state.card(call.int("card_version_id") ?: 0) ?: throw ApiError("404", "卡牌不存在")
            val text = texts.firstOrNull { it.get("card_id").asInt == card.get("card_id").asInt } ?: JsonObject()
            envelope(baseInfo(text).apply { add("image", card.get("image_url")); add("number", card.get("number")); add("rarity", card.get("rarity")) })
        }
        else -> printings(path)
    }

    /** A card's printings, each with the packs it is in (`cards/{card}/versions`), as the want-card dialog lists them. */
    private fun printings(path: String): MockResponse? {
        val cardId = path.takeIf { it.endsWith("/versions") }?.removeSuffix("/versions")?.toIntOrNull() ?: return null
        val text = texts.firstOrNull { it.get("card_id").asInt == cardId } ?: throw ApiError("404", "卡牌不存在")
        val versions = JsonArray()
        state.cards.filter { it.get("card_id").asInt == cardId }.forEach { v ->
            versions.add(JsonObject().apply {
                addProperty("id", v.get("card_version_id").asInt)
                add("number", v.get("number")); add("rarity", v.get("rarity")); add("image", v.get("image_url"))
                add("min_price", v.get("min_price")); add("avg_price", v.get("avg_price"))
                add("pack", JsonArray().apply {
                    packs.filter { it.get("id").asInt == v.get("pack_id").asInt }.forEach { p ->
                        add(JsonObject().apply { addProperty("pid", p.get("id").asInt); add("name", p.get("name_cn")); add("name_cn", p.get("name_cn")) })
                    }
                })
            })
        }
        return envelope(resource(JsonObject().apply {
            addProperty("id", cardId); add("name_cn", text.get("name_cn")); add("name_jp", text.get("name_origin")); add("versions", versions)
        }))
    }

    private fun baseInfo(text: JsonObject): JsonObject = text.deepCopy().apply {
        addProperty("id", text.get("card_id").asInt)
        val version = state.cards.firstOrNull { it.get("card_id").asInt == text.get("card_id").asInt }
        version?.let { v ->
            add("number", v.get("number")); add("rarity", v.get("rarity")); add("image", v.get("image_url")); add("language", v.get("language"))
            packs.firstOrNull { it.get("id").asInt == v.get("pack_id").asInt }?.let {
                add("pack_name", it.get("name_cn")); add("pack_release", it.get("released_at"))
            }
        }
        addProperty("other_count", state.cards.count { it.get("card_id").asInt == text.get("card_id").asInt } - 1)
    }

    private fun packs(call: Call, path: String, viewer: Int?): MockResponse? = when (path) {
        "like", "unlike" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val key = "$id:${call.int("pack_id") ?: throw ApiError("400", "pack_id")}"
            if (path == "like") packLikes += key else packLikes -= key
            envelope(JsonNull.INSTANCE)
        }
        else -> path.toIntOrNull()?.let { id ->
            val pack = packs.firstOrNull { it.get("id").asInt == id } ?: throw ApiError("404", "卡包不存在")
            envelope(resource(packView(pack, viewer)))
        }
    }

    fun packView(pack: JsonObject, viewer: Int?): JsonObject {
        val id = pack.get("id").asInt
        val ratings = reviews.filter { it.get("type").asString == "pack" && it.get("pack_id")?.asInt == id }
        return pack.deepCopy().apply {
            addProperty("card_version_count", state.cards.count { it.get("pack_id").asInt == id })
            addProperty("like_count", packLikes.count { it.endsWith(":$id") })
            addProperty("is_like", viewer != null && "$viewer:$id" in packLikes)
            addProperty("desire_count", desires.count { it.endsWith(":pack:$id") })
            addProperty("is_desire", viewer != null && "$viewer:pack:$id" in desires)
            addProperty("grade_user_total", ratings.size)
            addProperty("grade_total", ratings.size)
            addProperty("score", ratings.map { it.get("score").asFloat }.average().takeIf { !it.isNaN() }?.toFloat() ?: get("score")?.asFloat ?: 0f)
            addProperty("is_grade", viewer != null && ratings.any { it.get("user_id").asInt == viewer })
            add("grade_detail", gradeDetail(ratings))
            add("ranking", ranking("pack", id))
        }
    }

    /**
     * The card versions (type 1) and packs (type 2) that user_id (else the viewer) likes, of the
     * game asked for; type 0 or none: both.
     */
    private fun liked(call: Call, viewer: Int?): MockResponse {
        val user = call.int("user_id") ?: viewer ?: throw ApiError("401", "请先登录")
        val type = call.int("type") ?: 0
        val cards = if (type == 2) emptyList() else state.cards.filter { "$user:${it.get("card_version_id").asInt}" in cardLikes && ofGame(call, it) }
            .map { versionView(it).apply { addProperty("type", "card") } }
        val liked = if (type == 1) emptyList() else packs.filter { "$user:${it.get("id").asInt}" in packLikes && ofGame(call, it) }
            .map { packView(it, viewer).apply { add("image", get("image_url")); addProperty("type", "pack") } }
        return envelope(page(cards + liked, call.page()))
    }

    /**
     * The cards and packs a user keeps as wishes (`wishes`: user_id's, else the viewer's; my wish
     * tab and a seller's want-buy tab), of the game asked for, by name and rarity; the cards
     * cheapest or dearest first when sorting asks.
     */
    private fun wished(call: Call, viewer: Int?): MockResponse {
        val user = call.int("user_id") ?: viewer ?: throw ApiError("401", "请先登录")
        val name = call.str("name") ?: call.str("keyword")
        val rarities = call.str("rarity")?.split(',')?.filter { it.isNotEmpty() }
        fun named(item: JsonObject) = name == null || item.get("name_cn")?.takeUnless { it.isJsonNull }?.asString?.contains(name) == true
        val cards = state.cards.filter { "$user:card:${it.get("card_version_id").asInt}" in desires && ofGame(call, it) && named(it) }
            .filter { rarities.isNullOrEmpty() || it.get("rarity")?.asString in rarities }
            .map { versionView(it).apply { addProperty("type", "card") } }
        fun price(item: JsonObject) = item.get("min_price")?.asFloat ?: 0f
        val sorted = when (call.str("sorting")) {
            "price_asc" -> cards.sortedBy { price(it) }
            "price_desc" -> cards.sortedByDescending { price(it) }
            else -> cards
        }
        val wishedPacks = if (!rarities.isNullOrEmpty()) emptyList() else packs.filter { "$user:pack:${it.get("id").asInt}" in desires && ofGame(call, it) && named(it) }
            .map { packView(it, viewer).apply { add("image", get("image_url")); addProperty("type", "pack") } }
        return envelope(page(sorted + wishedPacks, call.page()))
    }

    /** Whether [item] is of the game (and sub-game) the call asks for, if it asks. */
    private fun ofGame(call: Call, item: JsonObject): Boolean {
        val gameKey = call.str("game_key")
        val subKey = call.str("game_sub_key")
        return (gameKey == null || item.get("game_key")?.asString == gameKey) &&
            (subKey == null || item.get("game_sub_key")?.takeUnless { it.isJsonNull }?.asString == subKey)
    }

    private fun gradeDetail(ratings: List<JsonObject>): JsonArray = JsonArray().apply {
        // How many gave each score band, and their share, from the top band down.
        for (band in 5 downTo 1) {
            add(JsonObject().apply {
                addProperty("score", band * 2)
                val count = ratings.count { (it.get("score").asInt + 1) / 2 == band }
                addProperty("count", count)
                // The band's share of the ratings, in percent.
                addProperty("percent", count * 100f / maxOf(1, ratings.size))
            })
        }
    }

    private fun desire(call: Call, add: Boolean, viewer: Int?): MockResponse {
        val id = viewer ?: throw ApiError("401", "请先登录")
        val type = call.str("type") ?: throw ApiError("400", "type")
        val target = (if (type == "pack") call.int("pack_id") else call.int("card_id")) ?: throw ApiError("400", "id")
        val key = "$id:$type:$target"
        if (add) desires += key else desires -= key
        return envelope(JsonNull.INSTANCE)
    }

    // Rankings: by likes (type 1) or by the lowest price (type 2), cards or packs.

    private fun rankedCards(rankingType: Int, gameKey: String?): List<JsonObject> {
        val cards = state.cards.filter { gameKey == null || it.get("game_key").asString == gameKey }
        return if (rankingType == 2) {
            cards.sortedByDescending { state.cardView(it).get("min_price")?.asFloat ?: 0f }
        } else {
            cards.sortedWith(compareByDescending<JsonObject> { c -> cardLikes.count { it.endsWith(":${c.get("card_version_id").asInt}") } }
                .thenByDescending { it.get("avg_price")?.asFloat ?: 0f })
        }
    }

    private fun rankedPacks(gameKey: String?): List<JsonObject> = packs
        .filter { gameKey == null || it.get("game_key").asString == gameKey }
        .sortedWith(compareByDescending<JsonObject> { p -> packLikes.count { it.endsWith(":${p.get("id").asInt}") } }
            .thenByDescending { it.get("score").asFloat })

    private fun ranking(type: String, id: Int): JsonObject? {
        val rankType = rankTypes.first().asJsonObject
        val list = if (type == "pack") rankedPacks(null).map { it.get("id").asInt } else rankedCards(1, null).map { it.get("card_version_id").asInt }
        val rank = list.indexOf(id).takeIf { it >= 0 } ?: return null
        return JsonObject().apply {
            addProperty("rank", rank + 1)
            add("ranking_type_id", rankType.get("id"))
            add("ranking_type_name", rankType.get("ranking_type_name"))
            addProperty("all_game", true)
        }
    }

    private fun ranking(call: Call): MockResponse {
        val type = call.str("type") ?: "card"
        val rankingType = call.int("ranking_type") ?: 1
        val gameKey = call.str("game_key")
        val items = if (type == "pack") {
            rankedPacks(gameKey).mapIndexed { i, p ->
                JsonObject().apply {
                    add("id", p.get("id")); addProperty("type", 2); add("game_key", p.get("game_key")); add("game_sub_key", p.get("game_sub_key"))
                    add("name_cn", p.get("name_cn")); add("number", p.get("number")); add("image_url", p.get("image_url"))
                    addProperty("rank", i + 1); add("score", p.get("score"))
                }
            }
        } else {
            rankedCards(rankingType, gameKey).mapIndexed { i, c ->
                val view = state.cardView(c)
                JsonObject().apply {
                    add("id", c.get("card_version_id")); addProperty("type", 1); add("game_key", c.get("game_key")); add("game_sub_key", c.get("game_sub_key"))
                    add("name_cn", c.get("name_cn")); add("name_origin", c.get("name_cn_cnocg")); add("number", c.get("number")); add("rarity", c.get("rarity"))
                    add("image_url", c.get("image_url")); addProperty("rank", i + 1); add("min_price", view.get("min_price"))
                }
            }
        }
        return envelope(page(items, call.page()))
    }

    // Ratings.

    private fun reviews(call: Call, path: String, viewer: Int?): MockResponse? = when (path) {
        "list" -> {
            val type = call.str("type")
            val cardId = call.int("card_id")
            val packId = call.int("pack_id")
            // A target is a card version: all the versions of its card.
            val target = call.int("target_id")?.let { state.card(it)?.get("card_id")?.asInt }
            var list = reviews.filter { type == null || it.get("type").asString == type }
            cardId?.let { c -> list = list.filter { it.get("card_id")?.asInt == c } }
            packId?.let { p -> list = list.filter { it.get("pack_id")?.asInt == p } }
            target?.let { t -> list = list.filter { state.card(it.get("card_id")?.asInt ?: 0)?.get("card_id")?.asInt == t } }
            // A deck's comments are those posted on that deck.
            call.str("market_deck_uuid")?.let { d -> list = list.filter { it.get("market_deck_uuid")?.asString == d } }
            list = if (call.str("sort") == "newest") list.sortedByDescending { it.get("review_id").asInt }
            else list.sortedByDescending { r -> reviewLikes.count { it.endsWith(":${r.get("review_id").asInt}") } }
            envelope(page(list.map { reviewView(it, viewer) }, call.page()))
        }
        "post" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val deck = call.str("market_deck_uuid")
            val type = call.str("type") ?: if (deck != null) "deck" else "card"
            val review = JsonObject().apply {
                addProperty("review_id", state.nextId())
                addProperty("type", type)
                call.int("card_id")?.let { addProperty("card_id", it) }
                call.int("pack_id")?.let { addProperty("pack_id", it) }
                deck?.let { addProperty("market_deck_uuid", it) }
                addProperty("user_id", id)
                addProperty("score", call.int("score") ?: 0)
                addProperty("content", call.str("content").orEmpty())
                add("replies", JsonArray())
            }
            reviews += review
            envelope(JsonNull.INSTANCE)
        }
        "like", "unlike", "dislike", "cancel-dislike", "accept", "reject" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val key = "$id:${call.int("review_id") ?: throw ApiError("400", "review_id")}"
            when (path) {
                "like" -> { reviewLikes += key; reviewDislikes -= key }
                "unlike" -> reviewLikes -= key
                "dislike", "reject" -> { reviewDislikes += key; reviewLikes -= key }
                else -> reviewDislikes -= key
            }
            envelope(JsonNull.INSTANCE)
        }
        // A post's comments are the post area's; these are the cards', packs' and decks' reviews.
        "report" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val review = reviews.firstOrNull { it.get("review_id").asInt == call.int("review_id") } ?: return null
            reviewReports += JsonObject().apply {
                addProperty("review_id", review.get("review_id").asInt)
                addProperty("user_id", id)
                addProperty("reason", call.str("reason"))
                addProperty("content", call.str("content"))
            }
            envelope(JsonNull.INSTANCE)
        }
        "delete" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            val reviewId = call.int("review_id")
            reviews.removeIf { it.get("review_id").asInt == reviewId && it.get("user_id").asInt == id }
            envelope(JsonNull.INSTANCE)
        }
        "replies" -> {
            val reviewId = call.int("review_id")
            val review = reviews.firstOrNull { it.get("review_id").asInt == reviewId } ?: throw ApiError("404", "评论不存在")
            val replies = review.getAsJsonArray("replies") ?: JsonArray().also { review.add("replies", it) }
            if (call.method == "POST") {
                val id = viewer ?: throw ApiError("401", "请先登录")
                replies.add(JsonObject().apply {
                    addProperty("id", state.nextId())
                    addProperty("user_id", id)
                    state.users[id]?.let { add("username", it.get("username")) }
                    addProperty("content", call.str("content").orEmpty())
                    call.str("reply_to")?.let { addProperty("to_username", it) }
                })
                envelope(JsonNull.INSTANCE)
            } else {
                // The rating replied to comes beside the page in the header review_detail.
                val detail = reviewView(review, viewer).asJsonObject.apply { addProperty("id", reviewId) }
                envelope(page(replies.map { it.asJsonObject }, call.page()), headers = mapOf("review_detail" to ascii(detail.toString())))
            }
        }
        else -> reportReasons(path)
    }

    /** The reasons offered when reporting a rating, a seller or an auction, or correcting a card (`reviews/report-reasons`). */
    private fun reportReasons(path: String): MockResponse? =
        if (path == "report-reasons") envelope(area.getAsJsonObject("report_reasons")) else null

    private fun reviewView(review: JsonObject, viewer: Int?): JsonElement {
        val id = review.get("review_id").asInt
        val user = state.users[review.get("user_id").asInt]
        val version = review.get("card_id")?.asInt?.let { state.card(it) }
        return review.deepCopy().apply {
            user?.let { add("username", it.get("username")); add("avatar", it.get("avatar")) }
            version?.let { addProperty("card_version_id", it.get("card_version_id").asInt); add("card_version_number", it.get("number")); add("card_version_rarity", it.get("rarity")) }
            addProperty("like_count", reviewLikes.count { it.endsWith(":$id") })
            addProperty("is_like", viewer != null && "$viewer:$id" in reviewLikes)
            addProperty("is_dislike", viewer != null && "$viewer:$id" in reviewDislikes)
            val replies = review.getAsJsonArray("replies") ?: JsonArray()
            addProperty("reply_list_count", replies.size())
            add("reply_lists", replies)
            remove("replies")
        }
    }

    /** The form a Resource answer takes: the object once more under `data`. */
    private fun resource(data: JsonElement): JsonObject = JsonObject().apply { add("data", data) }

    companion object {
        /** The warehouse's seller account: its copy is offered first. */
        const val WAREHOUSE = 1000
    }
}
