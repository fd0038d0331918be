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

/** Posts: the lists, a post, writing one, likes, dislikes and favourites (`api/market/dynamic-contents`). */
class FeedArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/") ?: return null
        if (!path.startsWith("dynamic-contents") && !path.startsWith("favorite-dynamic-contents")) return null
        val viewer = call.viewer
        fun postId() = call.int("dynamic_content_id") ?: throw ApiError("400", "dynamic_content_id")
        fun mark(set: MutableSet<String>, on: Boolean): MockResponse {
            val key = "${call.signedIn()}:${postId()}"
            if (on) set += key else set -= key
            return envelope(JsonNull.INSTANCE)
        }
        return when (path) {
            "dynamic-contents" -> if (call.method == "POST") create(call) else list(call, viewer)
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
                val id = call.signedIn()
                val mine = state.posts.filter { "$id:${it.get("dynamic_content_id").asInt}" in state.favorites }
                envelope(page(mine.map { state.postView(it, viewer) }, call.page()))
            }
            else -> {
                val id = path.removePrefix("dynamic-contents/").toIntOrNull() ?: return null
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

    /** The post list: "follow" lists the followed users' posts, else all; newest first unless sorted by likes or by distance. */
    private fun list(call: Call, viewer: Int?): MockResponse {
        var all: List<JsonObject> = state.posts.filter { viewer == null || "$viewer:${it.get("dynamic_content_id").asInt}" !in state.dislikes }
        call.int("user_id")?.let { u -> all = all.filter { it.get("user_id").asInt == u } }
        if (call.str("type") == "follow" || call.str("sorting") == "follow") {
            all = all.filter { state.follows(viewer, it.get("user_id").asInt) }
        }
        call.str("keyword")?.let { k -> all = all.filter { it.get("content")?.asString?.contains(k) == true || it.get("title")?.asString?.contains(k) == true } }
        // The trend tab's game chooser sends the chosen game as the page state.
        (call.str("game_key") ?: call.str("page_state"))?.let { g -> all = all.filter { it.get("game_key")?.asString == g } }
        val lat = call.str("latitude")?.toDoubleOrNull()
        val lng = call.str("longitude")?.toDoubleOrNull()
        if (lat != null && lat !in -90.0..90.0) throw ApiError("400", "latitude")
        all = when (call.str("sorting")) {
            "like", "recommend" -> all.sortedByDescending { state.likeCount(it) }
            // From the asker's point, the posts that carry a place nearest first, each with how far it lies.
            "distance" -> if (lat == null || lng == null) all else all.filter { it.has("latitude") }
                .map { p -> p to metres(p.get("latitude").asDouble, p.get("longitude").asDouble, lat, lng) }
                .sortedBy { it.second }.map { (p, m) -> p.deepCopy().apply { addProperty("distance", "%.1fkm".format(m / 1000)) } }
            else -> all.sortedByDescending { it.get("dynamic_content_id").asInt }
        }
        return envelope(page(all.map { state.postView(it, viewer) }, call.page()))
    }

    private fun create(call: Call): MockResponse {
        val id = call.signedIn()
        val post = JsonObject().apply {
            addProperty("dynamic_content_id", state.nextId())
            addProperty("user_id", id)
            addProperty("title", call.str("title"))
            addProperty("content", call.str("content"))
            addProperty("game_key", call.str("game_key"))
            addProperty("type", call.str("type"))
            addProperty("location", call.str("location"))
            // A place's coordinates, when the post has a place ("null" without one).
            call.str("longitude")?.toDoubleOrNull()?.let { addProperty("longitude", it) }
            call.str("latitude")?.toDoubleOrNull()?.let { addProperty("latitude", it) }
            add("images", call.params.get("images[]")?.let { if (it.isJsonArray) it else JsonArray().apply { add(it) } } ?: JsonArray())
            addProperty("diff_time", "刚刚")
        }
        state.posts += post
        return envelope(JsonNull.INSTANCE)
    }
}
