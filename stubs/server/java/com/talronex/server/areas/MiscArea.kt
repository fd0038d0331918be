package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse

/** The user's warehouse summary and corrections of card versions. */
class MiscArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/")) {
        "warehouse/info" -> warehouseInfo(call)
        "reviews/error-correction" -> correction(call)
        else -> null
    }

    /** The corrections users sent about card versions, oldest first. */
    val corrections = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    private fun correction(call: Call): MockResponse {
        corrections += JsonObject().apply {
            addProperty("user_id", call.signedIn())
            addProperty("card_version_id", call.int("card_version_id") ?: throw ApiError("400", "card_version_id"))
            addProperty("reason", call.str("reason"))
            addProperty("content", call.str("content"))
        }
        return envelope(JsonNull.INSTANCE)
    }

    /** What the signed-in user has on sale in the game, and what of it was sold. */
    private fun warehouseInfo(call: Call): MockResponse {
        val user = call.signedIn()
        val own = state.products.filter {
            it.get("seller_user_id").asInt == user &&
                (call.str("game_key") == null || state.card(it.get("card_version_id").asInt)?.get("game_key")?.asString == call.str("game_key"))
        }
        val sold = own.sumOf { it.get("sold_quantity")?.asInt ?: 0 }
        return envelope(JsonObject().apply {
            addProperty("max_quantity", MAX_QUANTITY)
            addProperty("used_quantity", own.sumOf { it.get("quantity").asInt })
            addProperty("sold_quantity", sold)
            addProperty("sale_amount", own.sumOf { (it.get("sold_quantity")?.asInt ?: 0) * (it.get("product_price")?.asDouble ?: 0.0) })
        })
    }

    private companion object {
        const val MAX_QUANTITY = 500
    }
}
