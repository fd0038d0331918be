/*
 * Holds one refused warehouse card with its card names, version, location, order and fail type.
 * The getters shape fields for display and find the card's game, and parcelling goes through
 * JsonParcel as one JSON string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card the warehouse turned down, with why. */
class FailProductInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @SerializedName("card_version_number")
    var cardVersionNumber: String? = null,
    @SerializedName("card_version_rarity")
    var cardVersionRarity: String? = null,
    @SerializedName("card_version_image_url")
    var cardVersionImageUrl: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("order_uuid")
    var orderUuid: String? = null,
    @SerializedName("order_received_date")
    var orderReceivedDate: String? = null,
    @SerializedName("fail_type")
    var failType: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0,
) : Parcelable {
    /**
     * Prefixes the count with a multiplication sign, e.g. quantity 3 gives "×3" and the default 0
     * gives "×0".
     */
    val quantityContent: String get() = "×$quantity"
    /**
     * Looked up again on each read from the two game keys, so it follows any change to gameKey or
     * gameSubKey.
     */
    val game: Game? get() = com.talronex.ext.findGameByKeyAndSubKey(gameKey, gameSubKey)
    /**
     * An absent fail type reads as an empty string.
     */
    fun statusCard(): String = failType ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<FailProductInfo>()
    }
}
