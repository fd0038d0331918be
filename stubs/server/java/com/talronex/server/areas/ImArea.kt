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
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse

/**
 * The stand-in's answers for the exam and share screens: the etiquette exam, blocking and
 * reporting a user, and share links (the interaction messages are [AroundPostArea]'s, computed
 * from the posts and comments). What the app sends is kept here.
 */
class ImArea(private val state: ServerState) : Area {
    private val questions = data("im_exam.json").asJsonArray.map { it.asJsonObject }

    /** Reports sent: user_id, reason, content and who sent it. */
    val reports = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/") ?: return null
        return answer(call, path, call.viewer)
    }

    private fun answer(call: Call, path: String, viewer: Int?): MockResponse? = when {
        path == "exams/questions" -> envelope(JsonArray().apply { questions.forEach { add(question(it)) } })
        path == "exams/commit" -> commitExam(call, viewer)
        path == "users/report" -> {
            val id = viewer ?: throw ApiError("401", "请先登录")
            reports += JsonObject().apply {
                addProperty("from_user_id", id)
                addProperty("user_id", call.int("user_id") ?: throw ApiError("400", "user_id"))
                addProperty("reason", call.str("reason"))
                addProperty("content", call.str("content") ?: "")
            }
            envelope(JsonNull.INSTANCE)
        }
        path == "share/generate-link" -> envelope(shareLink(call))
        else -> null
    }

    /** A question as the app reads it: its options without the right one. */
    private fun question(q: JsonObject) = JsonObject().apply {
        addProperty("etiquette_question_id", q.get("id").asInt)
        addProperty("etiquette_question_name", q.get("question").asString)
        add("etiquette_question_options", JsonArray().apply {
            q.getAsJsonArray("answer").forEach { a ->
                add(JsonObject().apply {
                    addProperty("etiquette_question_option_id", a.asJsonObject.get("id").asInt)
                    addProperty("etiquette_question_option_name", a.asJsonObject.get("content").asString)
                })
            }
        })
    }

    /** Marks each answer right (1) or wrong (0) in the order sent; all right passes the user. */
    private fun commitExam(call: Call, viewer: Int?): MockResponse {
        val id = viewer ?: throw ApiError("401", "请先登录")
        val items = call.params.get("items")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        val results = JsonArray()
        var allRight = items.size() == questions.size
        items.forEach { item ->
            val answer = item.asJsonObject
            val questionId = answer.get("etiquette_question_id")?.takeUnless { it.isJsonNull }?.asInt
            val optionId = answer.get("etiquette_question_option_id")?.takeUnless { it.isJsonNull }?.asInt
            val right = questions.firstOrNull { it.get("id").asInt == questionId }?.get("correct")?.asInt == optionId
            if (!right) allRight = false
            results.add(JsonObject().apply {
                addProperty("etiquette_question_id", questionId)
                addProperty("answer", if (right) 1 else 0)
            })
        }
        if (allRight) state.users[id]?.addProperty("need_exam", true)
        return envelope(results)
    }

    /** A link to what is shared, on the share host, with its title (no picture: the stand-in serves none). */
    private fun shareLink(call: Call): JsonObject {
        val type = call.str("type") ?: throw ApiError("400", "type")
        val target = listOf("card_version_id", "pack_id", "user_id", "dynamic_content_id", "wish_list_id",
            "market_deck_uuid", "auction_product_id").firstNotNullOfOrNull { key -> call.str(key)?.let { "$key=$it" } } ?: ""
        val title = call.int("user_id")?.let { state.users[it]?.get("username")?.asString }
            ?: call.int("dynamic_content_id")?.let { id -> state.posts.firstOrNull { it.get("dynamic_content_id").asInt == id }?.get("title")?.asString }
            ?: "卡牌分享"
        return JsonObject().apply {
            addProperty("title", title)
            addProperty("desc", "来看看我分享的$type")
            addProperty("url", "https://share.tradingcards.example/$type?$target")
            addProperty("screenshot_url", "")
        }
    }
}
