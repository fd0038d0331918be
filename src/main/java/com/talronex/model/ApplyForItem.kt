/*
 * Carries one card a user offers to the warehouse, filled from JSON by the SerializedName keys,
 * with getters that turn price and quantity into text for display. Writing to a parcel and the
 * CREATOR both go through JsonParcel, so the two directions stay paired.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card the user asks the warehouse to take. */
class ApplyForItem(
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
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("quantity")
    var quantity: Int = 0,
    /** The item's id in its consignment, which the price change, submission and cancelling name. */
    @SerializedName("warehouse_order_product_id")
    var warehouseOrderProductId: Int? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    val cardPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(price, com.talronex.R.string.shop_price)
    /**
     * Rebuilt on each read: a quantity of 3 gives "×3", and zero still shows "×0".
     */
    val quantityContent: String get() = "×$quantity"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Android looks up a Parcelable's CREATOR as a static field, and @JvmField exposes it as
        // one instead of behind a getter.
        @JvmField
        val CREATOR = JsonParcel.creator<ApplyForItem>()
    }
}
