package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import com.talronex.server.StandInServer.Companion.page
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Want lists (`api/market/wish-lists`): each user's lists per game, made, renamed, made default and
 * deleted; the recommended lists are the other users' lists of the game; the cards of a list, added
 * (to the user's default list), changed and removed (`api/market/wish-cards`).
 */
class WantListArea(private val state: ServerState) : Area {
    /** Every list: id, user_id, name, is_default, game_key, game_sub_key, quantity. */
    val lists: CopyOnWriteArrayList<JsonObject> = state.wishLists

    /** The cards wanted: id, wish_list_id, card_version_id, wish_price, quantity, condition. */
    val cards = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): MockResponse? {
        call.under("/api/market/wish-cards/")?.let { return card(call, it) }
        call.under("/api/market/wishes/cards/")?.let { return dialogCard(call, it) }
        if (call.path == "/api/market/wishes/lists") return ownLists(call)
        val path = call.under("/api/market/wish-lists") ?: return null
        return when (path) {
            "" -> envelope(page(ofGame(call).filter { it.get("user_id").asInt == call.signedIn() }.map { view(it) }, call.page()))
            "/recommend" -> {
                val viewer = call.viewer
                val others = ofGame(call).filter { it.get("user_id").asInt != viewer }.map { view(it) }
                envelope(page(others, call.page(), call.int("per_page") ?: 20))
            }
            "/add" -> {
                val name = call.str("name") ?: throw ApiError("400", "请填写清单名称")
                val item = JsonObject().apply {
                    addProperty("id", state.nextId())
                    addProperty("user_id", call.signedIn())
                    addProperty("name", name)
                    addProperty("is_default", false)
                    addProperty("game_key", call.str("game_key"))
                    addProperty("game_sub_key", call.str("game_sub_key"))
                }
                lists += item
                envelope(view(item))
            }
            "/default" -> {
                val item = own(call)
                lists.filter { it.get("user_id").asInt == item.get("user_id").asInt }.forEach { it.addProperty("is_default", false) }
                item.addProperty("is_default", true)
                envelope(JsonNull.INSTANCE)
            }
            "/match" -> envelope(match(call))
            "/update" -> {
                own(call).addProperty("name", call.str("name") ?: throw ApiError("400", "name"))
                envelope(JsonNull.INSTANCE)
            }
            "/delete" -> {
                val item = own(call)
                lists.remove(item)
                cards.removeIf { it.get("wish_list_id").asInt == item.get("id").asInt }
                envelope(JsonNull.INSTANCE)
            }
            "/cards" -> {
                val wid = call.int("wish_list_id")
                val name = call.str("card_name")
                val found = cards.filter { it.get("wish_list_id").asInt == wid }.map { cardView(it) }
                    .filter { name == null || it.get("name_cn")?.takeUnless { n -> n.isJsonNull }?.asString?.contains(name) == true }
                val perPage = 20
                val from = ((call.page() - 1) * perPage).coerceIn(0, found.size)
                envelope(list(found.subList(from, (from + perPage).coerceAtMost(found.size))))
            }
            else -> {
                val id = path.removePrefix("/").toIntOrNull() ?: return null
                envelope(view(lists.firstOrNull { it.get("id").asInt == id } ?: throw ApiError("404", "清单不存在")))
            }
        }
    }

    private fun card(call: Call, path: String): MockResponse? {
        val viewer = call.signedIn()
        fun ownCard(): JsonObject {
            val id = call.int("id")
            return cards.firstOrNull { c -> c.get("id").asInt == id && lists.any { it.get("id") == c.get("wish_list_id") && it.get("user_id").asInt == viewer } }
                ?: throw ApiError("404", "卡牌不存在")
        }
        fun JsonObject.fill() {
            call.str("price")?.toFloatOrNull()?.let { addProperty("wish_price", it) }
            call.int("condition")?.let { addProperty("condition", it) }
            call.int("quantity")?.let { addProperty("quantity", it) }
            addProperty("remark", call.str("remark"))
        }
        when (path) {
            "add" -> {
                val list = lists.firstOrNull { it.get("user_id").asInt == viewer && it.get("is_default").asBoolean }
                    ?: throw ApiError("400", "请先设置默认清单")
                cards += JsonObject().apply {
                    addProperty("id", state.nextId())
                    addProperty("wish_list_id", list.get("id").asInt)
                    addProperty("card_version_id", call.int("card_version_id") ?: throw ApiError("400", "card_version_id"))
                    addProperty("wish_price", 0f)
                    addProperty("quantity", 1)
                    addProperty("condition", 0)
                    fill()
                }
            }
            "update" -> ownCard().apply {
                fill()
                call.int("card_version_id")?.let { addProperty("card_version_id", it) }
            }
            "delete" -> cards.remove(ownCard())
            else -> return null
        }
        return envelope(JsonNull.INSTANCE)
    }

    /**
     * The want-card dialog's form (`api/market/wishes/cards/`): one card of the user's lists, a card
     * added to the list named by wish_list_id (else to the default list), changed or removed; the
     * card's ignore_version is kept.
     */
    private fun dialogCard(call: Call, path: String): MockResponse? {
        val viewer = call.signedIn()
        val own = cards.firstOrNull { c -> c.get("id").asInt == call.int("id") && lists.any { it.get("id") == c.get("wish_list_id") && it.get("user_id").asInt == viewer } }
        if (path == "detail") return envelope(cardView(own ?: throw ApiError("404", "卡牌不存在")))
        if (path == "add" && call.int("wish_list_id") != null) {
            val list = lists.firstOrNull { it.get("id").asInt == call.int("wish_list_id") && it.get("user_id").asInt == viewer }
                ?: throw ApiError("404", "清单不存在")
            cards += JsonObject().apply {
                addProperty("id", state.nextId())
                addProperty("wish_list_id", list.get("id").asInt)
                addProperty("card_version_id", call.int("card_version_id") ?: throw ApiError("400", "card_version_id"))
                addProperty("condition", 0)
                addProperty("wish_price", call.str("price")?.toFloatOrNull() ?: 0f)
                addProperty("quantity", call.int("quantity") ?: 1)
                addProperty("remark", call.str("remark"))
                addProperty("ignore_version", call.int("ignore_version") ?: 0)
            }
            return envelope(JsonNull.INSTANCE)
        }
        val answer = card(call, path) ?: return null
        // The card just added or changed keeps whether any version will do.
        val changed = if (path == "add") cards.lastOrNull() else own
        if (path != "delete") changed?.addProperty("ignore_version", call.int("ignore_version") ?: 0)
        return answer
    }

    /**
     * The sellers that have cards of want list wish_list_id on sale: per seller the cards it sells
     * (match_cards), the ones it lacks (no_match_cards), and what the matched ones cost; the sellers
     * matching most come first; sort_type 1 keeps only those that have them all.
     */
    private fun match(call: Call): JsonArray {
        val wid = call.int("wish_list_id") ?: throw ApiError("400", "wish_list_id")
        val wanted = cards.filter { it.get("wish_list_id").asInt == wid }
        val onSale = state.products.filter { p -> p.get("quantity").asInt > 0 && wanted.any { it.get("card_version_id") == p.get("card_version_id") } }
        val results = onSale.groupBy { it.get("seller_user_id").asInt }.map { (seller, sold) ->
            val user = state.users[seller]
            val lacking = wanted.filter { w -> sold.none { it.get("card_version_id") == w.get("card_version_id") } }
            JsonObject().apply {
                addProperty("seller_user_id", seller)
                add("seller_username", user?.get("username"))
                add("seller_avatar", user?.get("avatar"))
                add("seller_setting_city", user?.get("city"))
                addProperty("seller_quantity", sold.size)
                addProperty("seller_price", sold.sumOf { p ->
                    val want = wanted.first { it.get("card_version_id") == p.get("card_version_id") }.get("quantity").asInt
                    p.get("product_price").asDouble * minOf(want, p.get("quantity").asInt)
                }.toFloat())
                add("card_version_image", state.card(sold.first().get("card_version_id").asInt)?.get("image_url"))
                add("match_cards", list(sold.map { state.productView(it).apply { addProperty("match", true) } }))
                add("no_match_cards", list(lacking.map { cardView(it).apply { add("wish_quantity", get("quantity")) } }))
            }
        }
        val shown = if (call.int("sort_type") == 1) results.filter { it.getAsJsonArray("no_match_cards").isEmpty } else results
        return list(shown.sortedByDescending { it.get("seller_quantity").asInt })
    }

    /** The signed-in user's lists of the game (`wishes/lists`), a page at a time, to attach to a post. */
    private fun ownLists(call: Call): MockResponse {
        val own = ofGame(call).filter { it.get("user_id").asInt == call.signedIn() }.map { view(it) }
        val from = ((call.page() - 1) * 20).coerceIn(0, own.size)
        return envelope(list(own.subList(from, (from + 20).coerceAtMost(own.size))))
    }

    private fun ofGame(call: Call): List<JsonObject> {
        val key = call.str("game_key")
        return lists.filter { key == null || it.get("game_key")?.takeUnless { k -> k.isJsonNull }?.asString == key }
    }

    /** The signed-in user's list named by `id`. */
    private fun own(call: Call): JsonObject {
        val viewer = call.signedIn()
        val id = call.int("id")
        return lists.firstOrNull { it.get("id").asInt == id && it.get("user_id").asInt == viewer }
            ?: throw ApiError("404", "清单不存在")
    }

    private fun view(item: JsonObject): JsonObject = item.deepCopy().apply {
        addProperty("quantity", cards.filter { it.get("wish_list_id").asInt == item.get("id").asInt }.sumOf { it.get("quantity").asInt })
    }

    private fun cardView(card: JsonObject): JsonObject = card.deepCopy().apply {
        state.card(card.get("card_version_id").asInt)?.let { version ->
            addProperty("card_id", version.get("card_id").asInt)
            add("image", state.cardView(version).get("image_url"))
            add("name_cn", version.get("name_cn"))
            add("rarity", version.get("rarity"))
            add("card_version_number", version.get("number"))
        }
    }
}
