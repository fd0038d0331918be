/*
 * Request payload for the deck listing API, serialized by Gson under the snake_case keys given in
 * the SerializedName annotations; the nullable fields default to null, while page, favorite,
 * isMain and is_self_local always carry a number.
 */
package api

import com.google.gson.annotations.SerializedName

data class DeckRequestBody(
    @SerializedName("game_key")
    val gameKey: String? = null,
    @SerializedName("language")
    val lan: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("filter")
    val filter: Map<String, String>? = null,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("user_id")
    val uId: Int? = null,
    @SerializedName("market_deck_category_id")
    val mId: Int? = null,
    @SerializedName("only_favorite")
    val favorite: Int = 0,
    @SerializedName("is_main_category")
    val isMain: Int = 1,
    /** 1 limits the card search to the user's own cards. */
    @SerializedName("is_self_local")
    val is_self_local: Int = 0
)
