/*
 * Holds one stored card read from JSON, with its names, version, condition, prices and stock, and
 * is parcelled whole through JsonParcel. The game and the display texts are derived in getters,
 * not kept in fields.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card the warehouse keeps for the user: stock, prices and where it lies. */
class WarehouseProductInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_id")
    var cardId: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("card_name")
    var cardName: String? = null,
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
    @SerializedName("condition")
    var condition: Int = 0,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("avg_price")
    var avgPrice: String? = null,
    @SerializedName("min_price")
    var minPrice: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0,
    /** Where it stands: waiting_audit, on_sale or not_listed. */
    @SerializedName("status")
    var status: String? = null,
) : Parcelable {
    /**
     * Looked up again on each read from gameKey and gameSubKey through findGameByKeyAndSubKey; it
     * has no backing field, so Gson neither reads nor writes it.
     */
    val game: Game? get() = com.talronex.ext.findGameByKeyAndSubKey(gameKey, gameSubKey)
    /**
     * Passes price raw, with the shop_price string resource, to StringUtil.formatPrice; avgPrice
     * and minPrice stay as the server's strings.
     */
    val cardPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(price, com.talronex.R.string.shop_price)
    /**
     * e.g. 2 → "×2".
     */
    val quantityContent: String get() = "×$quantity"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Static field, which is where Android looks for the creator.
        @JvmField
        val CREATOR = JsonParcel.creator<WarehouseProductInfo>()
    }
}
