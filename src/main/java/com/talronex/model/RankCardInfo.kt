/*
 * Models one entry of a ranking list, parsed from server JSON, and derives the values a ranking
 * row binds to: an optional score, a medal drawable for the top three, the rank as text and the
 * formatted lowest price. The game is marked Transient, so Gson neither reads nor writes it, and
 * it stays null after parsing until something assigns it.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card or a pack in a ranking. */
class RankCardInfo(
    /** The card version or the pack ranked. */
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @Transient
    var game: Game? = null,
    @SerializedName("game_name")
    var gameName: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_origin")
    var nameOrigin: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("image_url")
    var imageURL: String? = null,
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("tint_color")
    var tintColor: Int = 0,
) : Parcelable {
    /**
     * Null for a score of 0 or below, so an unrated entry shows no score; a score of 4.5 stays
     * 4.5.
     */
    val scoreNum: Float? get() = score.takeIf { it > 0f }

    /** The medal of the first three places; none below. */
    val srcId: Int
        get() = when (rank) {
            1 -> com.talronex.R.drawable.area_card_rank_1
            2 -> com.talronex.R.drawable.area_card_rank_2
            3 -> com.talronex.R.drawable.area_card_rank_3
            else -> 0
        }
    /**
     * Resource id 0 from rank 4 on stands for "no medal", so a binding has to treat 0 as no
     * drawable.
     */
    val rankStr: String get() = rank.toString()
    /**
     * Only minPrice is formatted, with no fallback to another price, so a minPrice of 0 is
     * formatted as it stands.
     */
    val priceStr: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(minPrice, com.talronex.R.string.shop_price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<RankCardInfo>()
    }
}
