package com.talronex.server.areas

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * Becoming a seller (`api/market/seller/...`): the notice and the banks offered, the city codes of
 * bank branches, a bank's branches found by name, the user's application and its state, and the
 * bank card in use. What a user sends is kept: the first bank card sent is the application (then
 * under review, with the branch picked); a later one waits, as a change, in place of the card in use.
 */
class SellerArea : Area {
    /** The application each user sent, with its status (1 under review, 2 signing, 3 done, 4 rejected). */
    val applications = ConcurrentHashMap<Int, JsonObject>()

    override fun answer(call: Call): MockResponse? = when (call.under("/api/market/seller/")) {
        "verify-info" -> envelope(JsonObject().apply {
            add("banks", JsonArray().apply { BANKS.forEach { add(it) } })
            addProperty("tips", "Sellers are verified before their first sale. Read the seller FAQ")
        })
        "city-codes" -> envelope(cityCodes())
        "confirm-state" -> envelope(applications[call.signedIn()]?.let { app ->
            JsonObject().apply {
                addProperty("status", app.get("status").asInt)
                addProperty("url", "https://sign.example/seller/${call.signedIn()}")
            }
        } ?: JsonNull.INSTANCE)
        "bank" -> if (call.method == "POST") sendBank(call) else useBank(call)
        "bank-details" -> envelope(branches(call))
        else -> null
    }

    /** The branches of the bank asked (one in each city of [PLACES]) whose name holds the keyword. */
    private fun branches(call: Call): JsonArray {
        val bank = call.str("bank_name") ?: throw ApiError("400", "bank_name")
        val index = BANKS.indexOf(bank).takeIf { it >= 0 } ?: return JsonArray()
        val keyword = call.str("keyword").orEmpty()
        return JsonArray().apply {
            PLACES.forEach { (code, _, cities) ->
                cities.forEachIndexed { i, city ->
                    val name = "$bank$city${if (i == 0) "分行" else "支行"}"
                    if (keyword in name) add(JsonObject().apply { addProperty("code", "$index$code${i + 1}"); addProperty("full_name", name) })
                }
            }
        }
    }

    private fun sendBank(call: Call): MockResponse {
        val user = call.signedIn()
        val card = call.str("card_no") ?: throw ApiError("400", "card_no")
        val bank = call.str("bank_name") ?: throw ApiError("400", "bank_name")
        val app = applications[user]
        if (app == null || app.get("status").asInt == 4) {
            applications[user] = JsonObject().apply {
                addProperty("status", 1)
                addProperty("bank_name", bank)
                addProperty("bank_account", card)
                addProperty("name", call.str("details"))
                addProperty("phone", call.str("phone"))
                addProperty("cid", call.str("cid"))
                addProperty("bank_detail", call.str("bank_detail"))
            }
        } else {
            app.addProperty("changing_str", "$bank ${masked(card)}")
        }
        return envelope(JsonNull.INSTANCE)
    }

    private fun useBank(call: Call): MockResponse {
        val app = applications[call.signedIn()] ?: return envelope(JsonNull.INSTANCE)
        return envelope(JsonObject().apply {
            addProperty("bank_name", app.get("bank_name").asString)
            addProperty("bank_account", masked(app.get("bank_account").asString))
            app.get("changing_str")?.let { add("changing_str", it) }
        })
    }

    private fun masked(card: String) = "**** " + card.takeLast(4)

    private fun cityCodes() = JsonObject().apply {
        add("province", JsonArray().apply { PLACES.forEach { (code, name, _) -> add(place(code, name)) } })
        add("city", JsonArray().apply {
            PLACES.forEach { (code, _, cities) ->
                add(JsonArray().apply { cities.forEachIndexed { i, c -> add(place("$code${i + 1}", c).apply { addProperty("provinceCode", code) }) } })
            }
        })
    }

    private fun place(code: String, name: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("name", name)
    }

    private companion object {
        /** The last one is never offered (the app leaves it out). */
        val BANKS = listOf("工商银行", "建设银行", "农业银行", "招商银行", "其他")
        val PLACES = listOf(
            Triple("11", "北京市", listOf("东城区", "海淀区")),
            Triple("44", "广东省", listOf("广州市", "深圳市")),
        )
    }
}
