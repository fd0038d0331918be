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
import com.talronex.server.StandInServer.Companion.base
import com.talronex.server.StandInServer.Companion.data
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.page
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * The deck paths (`/api/market/decks/...`): the deck square, themes, environments, the viewer's
 * decks and favourites, a deck's detail, saving, copying, publishing, likes, reports, the card
 * search of the editor and the draw simulation. Decks the app saves or copies and the viewer's
 * likes stay in memory, so the screens show them after the action. A card (of the editor's
 * search, of a deck) whose data names no picture has one on this server
 * (`card-images/<version>.png`, the plain placeholder `card.png`): a deck's cover is one of them.
 */
class DeckArea(private val state: ServerState) : Area {
    private val seed = data("decks.json").asJsonObject
    val decks = CopyOnWriteArrayList<JsonObject>(seed.getAsJsonArray("decks").map { it.asJsonObject })
    private val themes = seed.getAsJsonArray("themes").map { it.asJsonObject }
    private val environments = seed.getAsJsonObject("environments")
    private val cards = seed.getAsJsonArray("cards").map { it.asJsonObject }
    private val picture by lazy { StandInServer::class.java.getResourceAsStream("/server/card.png")!!.use { it.readBytes() } }

    /** "user:uuid" pairs. */
    val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val dislikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val favorites: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val reports: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** [path] is what follows `decks/`. */
    /** All of `decks/...` but the games, which are the shop's. */
    override fun answer(call: Call): MockResponse? {
        if (call.path == "/api/market/users/bulk-buying") return bulkBuying(call)
        call.under("/card-images/")?.let { name ->
            val known = cards.any { "${it.get("card_version_id").asInt}.png" == name }
            return if (known) MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture)) else MockResponse().setResponseCode(404)
        }
        val path = call.under("/api/market/decks/")?.takeIf { it != "games" } ?: return null
        return answer(call, path, call.viewer)
    }

    private fun answer(call: Call, path: String, viewer: Int?): MockResponse {
        fun uuid() = call.str("market_deck_uuid") ?: throw ApiError("400", "market_deck_uuid")
        fun mine() = viewer ?: throw ApiError("401", "请先登录")
        fun mark(set: MutableSet<String>, on: Boolean): MockResponse {
            val key = "${mine()}:${deck(uuid()).get("market_deck_uuid").asString}"
            if (on) set += key else set -= key
            return envelope(JsonNull.INSTANCE)
        }
        return when (path) {
            "deck-square" -> square(call, viewer)
            "recommend" -> {
                val list = visible(call, viewer).filter { call.int("is_recommend") != 1 || it.get("is_recommend")?.asBoolean == true }
                    .filter { d -> call.int("market_deck_category_id")?.let { d.get("market_deck_category_id")?.asInt == it } ?: true }
                envelope(page(sorted(list).map { view(it, viewer) }, call.page()))
            }
            "mine" -> {
                val id = mine()
                val list = decks.filter { it.get("user_id").asInt == id && sameGame(it, call) }
                    .filter { d -> call.int("market_deck_category_id")?.let { d.get("market_deck_category_id")?.asInt == it } ?: true }
                envelope(page(list.reversed().map { view(it, viewer) }, call.page()))
            }
            "favorites" -> {
                val id = mine()
                val list = decks.filter { "$id:${it.get("market_deck_uuid").asString}" in favorites && sameGame(it, call) }
                envelope(page(list.map { view(it, viewer) }, call.page()))
            }
            "themes" -> {
                // The hot decks of one environment send its id as market_deck_category_id: the themes
                // of its public decks, each with its share of them.
                val env = call.int("market_deck_category_id")
                val pool = decks.filter { it.get("is_public").asBoolean && (env == null || it.get("market_deck_environment_id")?.asInt == env) }
                val list = themes.filter { sameGame(it, call) }.map { theme ->
                    theme.deepCopy().apply {
                        val count = pool.count { it.get("market_deck_category_id")?.asInt == theme.get("market_deck_category_id").asInt }
                        addProperty("deck_count", count)
                        if (env != null) addProperty("percentage", count * 100 / maxOf(1, pool.count { sameGame(it, call) }))
                    }
                }.filter { env == null || it.get("deck_count").asInt > 0 }
                envelope(page(list, call.page()))
            }
            "environments" -> envelope(environments.getAsJsonArray(call.str("game_key") ?: "") ?: JsonArray())
            "filters" -> envelope(filters(call, viewer))
            "search-card" -> {
                var list = cards.filter { sameGame(it, call) && picked(call, "deck_card_classify", it) }
                call.str("keyword")?.let { k -> list = list.filter { it.get("card_name_cn").asString.contains(k) || it.get("number").asString.contains(k) } }
                envelope(page(list.map { pictured(it) }, call.page()))
            }
            "create" -> {
                val deck = JsonObject().apply {
                    addProperty("market_deck_uuid", "deck-${state.nextId()}")
                    addProperty("user_id", mine())
                    addProperty("is_public", false)
                    addProperty("diff_time", "刚刚")
                }
                save(deck, call)
                decks += deck
                envelope(view(deck, viewer))
            }
            "copy" -> {
                val source = deck(uuid())
                val copy = source.deepCopy().apply {
                    addProperty("market_deck_uuid", "deck-${state.nextId()}")
                    addProperty("user_id", mine())
                    addProperty("is_public", false)
                    addProperty("is_recommend", false)
                    addProperty("base_like_count", 0)
                    addProperty("view_count", 0)
                    addProperty("diff_time", "刚刚")
                }
                decks += copy
                envelope(JsonObject().apply { add("market_deck_uuid", copy.get("market_deck_uuid")) })
            }
            "public", "unpublic" -> {
                val deck = owned(uuid(), mine())
                deck.addProperty("is_public", path == "public")
                envelope(JsonNull.INSTANCE)
            }
            "remove" -> {
                decks.remove(owned(uuid(), mine()))
                envelope(JsonNull.INSTANCE)
            }
            "like" -> mark(likes, true)
            "unlike" -> mark(likes, false)
            "dislike" -> mark(dislikes, true)
            "cancel-dislike" -> mark(dislikes, false)
            "favorite" -> mark(favorites, true)
            "unfavorite" -> mark(favorites, false)
            "report" -> mark(reports, true)
            "draw-simulate" -> envelope(simulate(deck(uuid())))
            "match" -> envelope(match(call, deck(uuid())))
            else -> one(call, path, viewer)
        }
    }

    /** `decks/{uuid}`: read, change or delete one deck. */
    private fun one(call: Call, uuid: String, viewer: Int?): MockResponse {
        val deck = deck(uuid)
        return when (call.method) {
            "DELETE" -> {
                decks.remove(owned(uuid, viewer ?: throw ApiError("401", "请先登录")))
                envelope(JsonNull.INSTANCE)
            }
            "PUT" -> {
                save(owned(uuid, viewer ?: throw ApiError("401", "请先登录")), call)
                envelope(JsonNull.INSTANCE)
            }
            else -> {
                if (!deck.get("is_public").asBoolean && deck.get("user_id").asInt != viewer) throw ApiError("404", "卡组不存在")
                if (call.int("is_edit") != 1) deck.addProperty("view_count", (deck.get("view_count")?.asInt ?: 0) + 1)
                envelope(view(deck, viewer))
            }
        }
    }

    /** The square: public decks of a game, by keyword and theme, most liked first. */
    private fun square(call: Call, viewer: Int?): MockResponse {
        var list = visible(call, viewer)
        call.str("keyword")?.let { k -> list = list.filter { it.get("market_deck_name").asString.contains(k) } }
        call.int("market_deck_category_id")?.let { c -> list = list.filter { it.get("market_deck_category_id")?.asInt == c } }
        call.int("user_id")?.let { u -> list = list.filter { it.get("user_id").asInt == u } }
        if (call.int("only_favorite") == 1) list = list.filter { "$viewer:${it.get("market_deck_uuid").asString}" in favorites }
        // A theme's page names its theme in a header (its count before the filter) and may keep only one type of deck.
        val header = call.int("market_deck_category_id")?.let { themeHeader(it, list.size) }
        list = list.filter { picked(call, "deck_type", it, "market_deck_type") }
        return envelope(page(sorted(list).map { view(it, viewer) }, call.page()), headers = header?.let { mapOf("market_deck_category" to it) } ?: emptyMap())
    }

    /**
     * The filter groups of a scene (`scene`), from what this server holds for the game and language
     * asked: the square's deck types of its public decks, the editor's card groups of the cards its
     * search finds; the square and the card search keep the picked ones.
     */
    private fun filters(call: Call, viewer: Int?): JsonArray {
        val editor = call.str("scene") == "deck_editor"
        val names = (if (editor) cards.filter { sameGame(it, call) }.map { it.get("deck_card_classify") }
            else visible(call, viewer).map { it.get("market_deck_type") }).mapNotNull { it?.takeUnless { t -> t.isJsonNull }?.asString }.distinct()
        if (names.isEmpty()) return JsonArray()
        return JsonArray().apply {
            add(JsonObject().apply {
                addProperty("title", if (editor) "卡牌分组" else "卡组类型")
                addProperty("key", if (editor) "deck_card_classify" else "deck_type")
                addProperty("single_select", false)
                add("tags", JsonArray().apply { names.forEach { n -> add(JsonObject().apply { addProperty("name", n) }) } })
            })
        }
    }

    /** Whether [item]'s [field] is among the names picked under [key] of the call's `filter` (comma-separated), or nothing is picked there. */
    private fun picked(call: Call, key: String, item: JsonObject, field: String = key): Boolean {
        val names = (call.params.get("filter") as? JsonObject)?.get(key)?.takeUnless { it.isJsonNull }?.asString?.split(",") ?: return true
        return item.get(field)?.takeUnless { it.isJsonNull }?.asString in names
    }

    /** A theme as its page's header, in JSON with every character beyond ASCII escaped (a header carries ASCII only). */
    private fun themeHeader(id: Int, count: Int): String? {
        val theme = themes.firstOrNull { it.get("market_deck_category_id").asInt == id } ?: return null
        val json = theme.deepCopy().apply { addProperty("deck_count", count) }.toString()
        return json.map { if (it.code < 128) "$it" else "\\u%04x".format(it.code) }.joinToString("")
    }

    /**
     * The bulk buying page (`users/bulk-buying`): the game's recommended public decks and the
     * viewer's own, the other users' want lists of the game and the viewer's own, each with its total.
     */
    private fun bulkBuying(call: Call): MockResponse {
        val viewer = call.signedIn()
        fun section(items: List<JsonElement>) = JsonObject().apply {
            add("data", JsonArray().apply { items.forEach { add(it) } })
            addProperty("total", items.size)
        }
        val lists = state.wishLists.filter { l -> call.str("game_key").let { it == null || l.get("game_key")?.takeUnless { k -> k.isJsonNull }?.asString == it } }
        return envelope(JsonObject().apply {
            add("recommend_market_deck", section(sorted(visible(call, viewer).filter { it.get("user_id").asInt != viewer }).map { view(it, viewer) }))
            add("mine_market_deck", section(decks.filter { it.get("user_id").asInt == viewer && sameGame(it, call) }.map { view(it, viewer) }))
            add("recommend_wish_list", section(lists.filter { it.get("user_id").asInt != viewer }))
            add("mine_wish_list", section(lists.filter { it.get("user_id").asInt == viewer }))
        })
    }

    private fun visible(call: Call, viewer: Int?) = decks.filter { it.get("is_public").asBoolean && sameGame(it, call) }
        .filter { viewer == null || "$viewer:${it.get("market_deck_uuid").asString}" !in dislikes }

    private fun sorted(list: List<JsonObject>) = list.sortedByDescending { likeCount(it) }

    private fun sameGame(item: JsonObject, call: Call): Boolean {
        val game = call.str("game_key") ?: return true
        if (item.get("game_key")?.asString != game) return false
        val language = call.str("language") ?: return true
        return item.get("language")?.asString == null || item.get("language").asString == language
    }

    /**
     * The sellers that have cards of [deck] on sale: per seller the cards it sells (match_cards,
     * as many as the deck needs up to the stock), the ones it lacks (no_match_cards), and what the
     * matched ones cost; the sellers matching most come first; sort_type 1 keeps only those that
     * have them all.
     */
    private fun match(call: Call, deck: JsonObject): JsonArray {
        val needed = linkedMapOf<Int, Int>()
        deck.getAsJsonArray("market_deck_cards").forEach { group ->
            group.asJsonObject.getAsJsonArray("cards").forEach {
                val card = it.asJsonObject
                needed.merge(card.get("card_version_id").asInt, card.get("count").asInt, Int::plus)
            }
        }
        val onSale = state.products.filter { it.get("quantity").asInt > 0 && it.get("card_version_id").asInt in needed }
        val results = onSale.groupBy { it.get("seller_user_id").asInt }.map { (seller, sold) ->
            val user = state.users[seller]
            val matched = sold.map { p ->
                state.productView(p).apply {
                    addProperty("match", true)
                    addProperty("quantity", minOf(needed.getValue(p.get("card_version_id").asInt), p.get("quantity").asInt))
                    // A card the shop's data lacks (融合) is named from the deck cards'.
                    if (!has("name_cn")) cards.firstOrNull { it.get("card_version_id").asInt == p.get("card_version_id").asInt }?.let { c ->
                        add("name_cn", c.get("card_name_cn")); add("number", c.get("number")); add("image", pictured(c).get("image_url"))
                    }
                }
            }
            val lacking = needed.filterKeys { v -> sold.none { it.get("card_version_id").asInt == v } }
            JsonObject().apply {
                addProperty("seller_user_id", seller)
                add("seller_username", user?.get("username"))
                add("seller_avatar", user?.get("avatar"))
                add("seller_setting_city", user?.get("city"))
                addProperty("seller_quantity", sold.size)
                addProperty("seller_price", matched.sumOf { it.get("price").asDouble * it.get("quantity").asInt }.toFloat())
                add("card_version_image", state.card(sold.first().get("card_version_id").asInt)?.get("image_url"))
                add("match_cards", JsonArray().apply { matched.forEach { add(it) } })
                add("no_match_cards", JsonArray().apply {
                    lacking.forEach { (version, count) ->
                        val card = state.card(version) ?: return@forEach
                        add(card.deepCopy().apply { add("image", card.get("image_url")); addProperty("quantity", count); addProperty("wish_quantity", count) })
                    }
                })
            }
        }
        val shown = if (call.int("sort_type") == 1) results.filter { it.getAsJsonArray("no_match_cards").isEmpty } else results
        return JsonArray().apply { shown.sortedByDescending { it.get("seller_quantity").asInt }.forEach { add(it) } }
    }

    fun deck(uuid: String): JsonObject = decks.firstOrNull { it.get("market_deck_uuid").asString == uuid }
        ?: throw ApiError("404", "卡组不存在")

    private fun owned(uuid: String, viewer: Int): JsonObject = deck(uuid).also {
        if (it.get("user_id").asInt != viewer) throw ApiError("403", "只能修改自己的卡组")
    }

    private fun likeCount(deck: JsonObject): Int {
        val uuid = deck.get("market_deck_uuid").asString
        return likes.count { it.endsWith(":$uuid") } + (deck.get("base_like_count")?.asInt ?: 0)
    }

    /** A deck as [viewer] sees it: its owner, counts, the viewer's marks and its cards in full. */
    fun view(deck: JsonObject, viewer: Int?): JsonObject {
        val uuid = deck.get("market_deck_uuid").asString
        val key = "$viewer:$uuid"
        return deck.deepCopy().apply {
            remove("base_like_count")
            addProperty("like_count", likeCount(deck))
            addProperty("favorite_count", favorites.count { it.endsWith(":$uuid") })
            addProperty("is_like", viewer != null && key in likes)
            addProperty("is_dislike", viewer != null && key in dislikes)
            addProperty("is_favorite", viewer != null && key in favorites)
            state.users[get("user_id").asInt]?.let {
                addProperty("username", it.get("username").asString)
                add("avatar", it.get("avatar"))
            }
            getAsJsonArray("market_deck_cards")?.forEach { group ->
                val g = group.asJsonObject
                var sum = 0
                val full = JsonArray()
                g.getAsJsonArray("cards")?.forEach { entry ->
                    val e = entry.asJsonObject
                    val card = cards.firstOrNull { it.get("card_version_id").asInt == e.get("card_version_id").asInt }?.let { pictured(it) }
                    full.add((card ?: JsonObject()).apply { e.entrySet().forEach { add(it.key, it.value) } })
                    sum += e.get("count")?.asInt ?: 0
                }
                g.add("cards", full)
                g.addProperty("card_sum_count", sum)
            }
            themes.firstOrNull { it.get("market_deck_category_id").asInt == deck.get("market_deck_category_id")?.asInt }
                ?.let { add("market_deck_category_name", it.get("market_deck_category_name")) }
            if (get("market_deck_image") == null) {
                val cover = getAsJsonArray("market_deck_cards")?.flatMap { it.asJsonObject.getAsJsonArray("cards") ?: JsonArray() }
                    ?.firstOrNull { it.asJsonObject.get("card_version_id")?.asInt == deck.get("default_image_card_version_id")?.asInt }
                cover?.asJsonObject?.get("image_url")?.let { add("market_deck_image", it) }
            }
        }
    }

    /** A copy of [card] with its picture's address on this server where its data names none, and its names as a card's rows list them. */
    private fun pictured(card: JsonObject): JsonObject = card.deepCopy().apply {
        if (get("image_url")?.asString.isNullOrEmpty()) addProperty("image_url", "${base()}card-images/${get("card_version_id").asInt}.png")
        if (!has("card_names")) add("card_names", JsonArray().apply {
            listOf("card_name_cn", "card_name_origin").mapNotNull { get(it) }.forEach { name -> add(JsonObject().apply { add("name", name) }) }
        })
    }

    /** Takes what the editor sends (UploadDeck) into [deck]: name, text, cover, environment and cards by group. */
    private fun save(deck: JsonObject, call: Call) {
        val p = call.params
        fun copy(from: String, to: String) { p.get(from)?.takeUnless { it.isJsonNull }?.let { deck.add(to, it) } }
        copy("game_key", "game_key")
        copy("language", "language")
        copy("name", "market_deck_name")
        copy("desc", "market_deck_desc")
        copy("default_image_card_version_id", "default_image_card_version_id")
        copy("market_deck_environment_id", "market_deck_environment_id")
        val envId = deck.get("market_deck_environment_id")?.asInt
        environments.getAsJsonArray(deck.get("game_key")?.asString ?: "")?.firstOrNull { it.asJsonObject.get("deck_environment_id").asInt == envId }
            ?.let { deck.add("market_deck_environment_name", it.asJsonObject.get("deck_environment_name")) }
        val sent = p.getAsJsonArray("deck_cards") ?: return
        val groups = sent.map { it.asJsonObject }.groupBy { it.get("type")?.asString ?: "main" }
        val names = groupNames(deck.get("game_key")?.asString)
        deck.add("market_deck_cards", JsonArray().apply {
            groups.forEach { (key, list) ->
                add(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("name", names[key] ?: key)
                    add("cards", JsonArray().apply {
                        list.filter { (it.get("count")?.asInt ?: 0) > 0 }.forEach { c ->
                            add(JsonObject().apply {
                                add("card_version_id", c.get("card_version_id"))
                                add("count", c.get("count"))
                                addProperty("deck_card_classify", key)
                            })
                        }
                    })
                })
            }
        })
        deck.addProperty("diff_time", "刚刚")
    }

    /** A game's deck groups (main, extra, side ...) by key, with their names. */
    private fun groupNames(gameKey: String?): Map<String, String> =
        data("games.json").asJsonArray.map { it.asJsonObject }.firstOrNull { it.get("game_key").asString == gameKey }
            ?.getAsJsonArray("deck_classify")?.associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("name").asString }
            ?: emptyMap()

    /**
     * The draw simulation: the main group shuffled, copies spread out; the opening hand (five
     * cards, seven for pkm) is typed "hand", the rest of the pile "deck", the other groups keep
     * their key.
     */
    private fun simulate(deck: JsonObject): JsonArray {
        val view = view(deck, null)
        val groups = view.getAsJsonArray("market_deck_cards")?.map { it.asJsonObject } ?: emptyList()
        val main = groups.firstOrNull() ?: return JsonArray()
        val pile = main.getAsJsonArray("cards").flatMap { c -> List(c.asJsonObject.get("count")?.asInt ?: 0) { c.asJsonObject.deepCopy().apply { addProperty("count", 1) } } }.shuffled()
        val handSize = if (deck.get("game_key")?.asString == "pkm") 7 else 5
        fun entry(name: String, type: String, cards: List<JsonElement>) = JsonObject().apply {
            addProperty("name", name)
            addProperty("type", type)
            add("cards", JsonArray().apply { cards.forEach { add(it) } })
        }
        return JsonArray().apply {
            add(entry("起手", "hand", pile.take(handSize)))
            add(entry(main.get("name")?.asString ?: "卡组", "deck", pile.drop(handSize)))
            groups.drop(1).forEach { add(entry(it.get("name")?.asString ?: "", it.get("key")?.asString ?: "", it.getAsJsonArray("cards").toList())) }
        }
    }
}
