package com.talronex.server.areas

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talronex.server.Area
import com.talronex.server.ServerState
import com.talronex.server.StandInServer.ApiError
import com.talronex.server.StandInServer.Call
import com.talronex.server.StandInServer.Companion.envelope
import com.talronex.server.StandInServer.Companion.list
import okhttp3.mockwebserver.MockResponse

/** The signed-in user and closing the account, other users and follows (`api/market/users/`). */
class UserArea(private val state: ServerState) : Area {
    override fun answer(call: Call): MockResponse? {
        val path = call.under("/api/market/users/") ?: return null
        val viewer = call.viewer
        return when (path) {
            "me" -> {
                val id = call.signedIn()
                envelope(state.userView(id, id)?.apply { addProperty("balance", state.balance(id)) } ?: JsonNull.INSTANCE)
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
                val id = call.signedIn()
                envelope(JsonObject().apply {
                    addProperty("following", state.followingCount(id))
                    addProperty("fans", state.followerCount(id))
                    addProperty("zan", state.posts.filter { it.get("user_id").asInt == id }.sumOf { state.likeCount(it) })
                    addProperty("dynamic", state.posts.count { it.get("user_id").asInt == id })
                })
            }
            "follow", "unfollow" -> {
                val id = call.signedIn()
                val key = "$id:${call.int("user_id") ?: throw ApiError("400", "user_id")}"
                if (path == "follow") state.follows += key else state.follows -= key
                envelope(JsonNull.INSTANCE)
            }
            // Closing the account: it signs in no more (its tokens are dropped) and its phone is free
            // for a new account; what it posted stays under its name.
            "close" -> {
                val id = call.signedIn()
                state.users[id]?.apply { remove("mobile"); addProperty("closed", true) }
                state.tokens.values.removeIf { it == id }
                envelope(JsonNull.INSTANCE)
            }
            // A one-time token for the signed-in user's web pages.
            "temp-token" -> {
                val id = call.signedIn()
                val token = "temp-$id-${state.nextId()}"
                state.tokens[token] = id
                envelope(JsonObject().apply { addProperty("token", token) })
            }
            else -> null
        }
    }
}
