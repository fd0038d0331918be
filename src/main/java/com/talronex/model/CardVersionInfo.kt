/*
 * Holds one printing of a card as read from JSON, with its pack. Callers set game, because Gson
 * skips the transient field. Getters adapt the image, score and price for display, and parceling
 * goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A printing of a card: number, rarity, pack and price. */
class CardVersionInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("num_more")
    var numMore: String? = null,
    @SerializedName("pack")
    var pack: Pack? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    val img: String get() = image ?: ""
    /**
     * A score of zero or below becomes null, so an unscored printing shows none; the price getter
     * below formats minPrice through StringUtil.
     */
    val scoreNum: Float? get() = score.takeIf { it > 0f }
    val price: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(minPrice, com.talronex.R.string.shop_price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardVersionInfo>()
    }
}
