package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A card game the market trades (one per game key and language): its names, the ratio of its
 * cards, its deck rules and its listing rules.
 */
class Game(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("game_name")
    var gameName: String? = null,
    @SerializedName("short_name")
    var shortName: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    /** Where the game's card categories are read (an address on the server). */
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    /** The radius of the card's corners, in the units of [width] and [height]. */
    @SerializedName("corner")
    var corner: Int = 0,
    @SerializedName("max_count")
    var maxCount: Int? = null,
    @SerializedName("max_white_list")
    var maxWhiteList: List<Int>? = null,
    @SerializedName("upload_picture_min_price")
    var uploadPictureMinPrice: Float? = null,
    @SerializedName("search_filter")
    var searchFilter: String? = null,
    /** 1 when the warehouse takes this game's cards. */
    @SerializedName("warehouse")
    var warehouse: Int = 0,
    @SerializedName("merge_display")
    var mergeDisplay: Int = 0,
    @SerializedName("show_match")
    var showMatch: Boolean = false,
    @SerializedName("deck_classify")
    var deckClassify: List<DeckType>? = null,
    @SerializedName("deck_card_classify")
    var deckCardClassify: List<DeckType>? = null,
    /** The language decks of this game are built in. */
    @SerializedName("deck_game_lan")
    var deckDameLan: String? = null,
    /** In a seller's game list: "product" or "wish", and how many of them. */
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("game_sub_key_id")
    var game_subKey_id: Int = 0,
    /** 1 when a want list of this game may match cards of another version. */
    @SerializedName("can_match_ignore_version")
    var canMatchIgnoreVersion: Int = 0,
) : Parcelable {
    /** Whether a tab of this game shows its count. */
    @Transient
    var isShowCount: Boolean = true

    val gameNameSafe: String
        get() = gameName ?: name ?: ""

    val deckClassifySafe: List<DeckType>
        get() = deckClassify ?: emptyList()

    override fun equals(other: Any?): Boolean =
        other is Game && other.gameKey == gameKey && other.gameSubKey == gameSubKey && other.language == language

    override fun hashCode(): Int = (gameKey.hashCode() * 31 + gameSubKey.hashCode()) * 31 + language.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<Game>()
    }
}

fun Game?.getMax(sellerUserId: Int? = -1): Int {
    if (sellerUserId == Constants.WAREHOUSE_SELLER_USER_ID) {
        return 999999
    }

    return this?.maxCount ?: 3
}

/**
 * A photo is needed only above the minimum price; a null price or minimum gives false.
 */
fun Game?.isNeedUploadPhoto(price: Float?): Boolean {
    val minPrice = this?.uploadPictureMinPrice
    return if (minPrice != null && price != null) {
        return minPrice < price
    } else {
        false
    }
}

fun Game?.isSearchFilterVersion(): Boolean {
    return this?.searchFilter == "card_version"
}

fun Game?.ratio(): Float {
    // A null game or zero size uses the fixed fallback, so the division never sees zero height.
    return if (this == null || width == 0 || height == 0) {
        0.6885246f
    } else {
        (width * 1f) / height
    }
}
